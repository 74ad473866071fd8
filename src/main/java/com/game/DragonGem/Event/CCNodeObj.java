/*
 * Builds and drives the shared pool of 140 CCNode objects. Indexes 0 to 89 back jewel wrappers and
 * indexes 90 to 139 back effect wrappers, each wrapper bound to the node at its own offset.
 * MakeNodeObj must run before ExecNode or InitNode, and ExecNode updates every node in index order
 * with one shared delta time.
 */
package com.game.DragonGem.Event;

import com.rabbit.gbd.utils.CCTimer;

public class CCNodeObj {

	/**
	 * NODE_JEWELS_END and NODE_EFF_BEG are both 90, so the two ranges meet without overlapping.
	 */
	public final static int 
		NODE_EFFMAX  	  = 50,
		NODE_JEWELS_BEG	  		= 0,
		NODE_JEWELS_END			= NODE_JEWELS_BEG+90,
		NODE_JEWELSMAX 			= NODE_JEWELS_END-NODE_JEWELS_BEG,

		NODE_EFF_BEG			= NODE_JEWELS_END,
		NODE_EFF_END			= NODE_EFF_BEG+NODE_EFFMAX,

		NODE_MAX			= NODE_EFF_END;
		
	public static CCNode[] mNode = null;
	public static CCNodeJewels[] mNodeJewels = null;
	public static CCNodeEff[] mNodeEff = null;

	public static void MakeNodeObj()
	{
		
		mNode = new CCNode[NODE_MAX];
		mNodeJewels = new CCNodeJewels[NODE_JEWELSMAX];
		mNodeEff = new CCNodeEff[NODE_EFFMAX];
		
		int i;
		for (i=0; i < NODE_MAX; i++)
		{
			mNode[i] = new CCNode();
		}

		for (i=0; i < NODE_JEWELSMAX; i++)
		{
			mNodeJewels[i] = new CCNodeJewels(mNode,mNodeJewels,mNode[NODE_JEWELS_BEG+i]);
		}

		for (i=0; i < NODE_EFFMAX; i++)
		{
			mNodeEff[i] = new CCNodeEff(mNode, mNodeEff, mNode[NODE_EFF_BEG+i]);
		}
		
	}
	
	public static void ExecNode()
	{
		float deltaTime = CCTimer.getDeltaTime();
		
		for(CCNode node : mNode)
		{
			node.onUpdate(deltaTime);
		}
	}

	public static void InitNode()
	{
		int i;
		for (i=0; i < NODE_MAX; i++)
		{
			mNode[i].cleanNode();
		}

		for (i=0; i < NODE_JEWELSMAX; i++)
		{
			mNodeJewels[i].clean();
		}

		for (i=0; i < NODE_EFFMAX; i++)
		{
			mNodeEff[i].clean();
		}
		
	}
	

	public static void ClearNode()
	{
		InitNode();
	}
}
