package com.game.DragonGem.Function;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.C_MSG;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Game.CCMaze;

public class CCMSG {

	public static void MsgLoop() {
		int MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength();
		// The length is reread every pass, so messages posted while handling are processed in the
		// same loop.
		for (int i = 0; i < MSGCount; i++,MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength()) {
			C_MSG Msg = CCGameRenderer.cMSG.GetMessageQueue(i);
			int hWnd = Msg.GetMsgHWnd();
			int uMsg = Msg.GetMsgMessage();
			int wPrr = Msg.GetwParam();
			long lPrr = Msg.GetMsgTime();
			int X = Msg.GetCursorX();
			int Y = Msg.GetCursorY();
			switch (hWnd) {
			case 40:
				switch (uMsg) {
				case 44:
					CCMedia.PlaySound(CCMedia.SFX_BOMB);
					CCPUB.setSceneDash();
					CCNodeObj.mNoideEff[0].CreatNodeEff(3, X, Y, 0, 0);
					break;
					
				case 45:
					CCMedia.PlaySound(CCMedia.SFX_BLITZ);
					CCNodeObj.mNoideEff[0].CreatNodeEff(4, X, Y, 0,0);
					break;
					
				case 46:
					CCMedia.PlaySound(CCMedia.SFX_ELEC);
					CCNodeObj.mNoideEff[0].CreatNodeEff(5, X, Y, wPrr, (int) lPrr);
					break;

				case 47:
					CCMedia.PlaySound(CCMedia.SFX_ELEC);
					CCNodeObj.mNoideEff[0].CreatNodeEff(6, X, Y, wPrr, (int) lPrr);
					break;
					
				case 48:
					CCNodeObj.mNoideEff[0].CreatNodeEff(2, X, Y, wPrr, 0);
					break;
					
				case 49:
					CCMedia.PlaySound(CCMedia.SFX_LOCK);
					CCNodeObj.mNoideEff[0].CreatNodeEff(7, X, Y, 0, 0);
					CCNodeObj.mNoideEff[0].CreatNodeEff(7, X, Y, 1, 0);
					CCNodeObj.mNoideEff[0].CreatNodeEff(7, X, Y, 2, 0);
					break;
					
				case 50:
					CCMedia.PlaySound(CCMedia.SFX_ICE);
					CCNodeObj.mNoideEff[0].CreatNodeEff(8, X, Y, wPrr, (int) lPrr);
					break;
					
				case 51:
					CCMedia.PlaySound(CCMedia.SFX_STONEB);
					CCNodeObj.mNoideEff[0].CreatNodeEff(9, X, Y, wPrr, (int) lPrr);
					break;

				case 52:
					CCMedia.PlaySound(CCMedia.SFX_STONEA);
					CCNodeObj.mNoideEff[0].CreatNodeEff(10, X, Y, wPrr,(int) lPrr);
					// one to three small stones
					switch(CCPUB.Random(3)){
						case 0:
							break;
						case 2:
							CCNodeObj.mNoideEff[0].CreatNodeEff(11, X, Y, wPrr,(int) lPrr);
						case 1:
							CCNodeObj.mNoideEff[0].CreatNodeEff(11, X, Y,wPrr, (int) lPrr);
							break;
						default:
							// Any other value skips the final stone and goes to the next message.
							continue;
					}
					CCNodeObj.mNoideEff[0].CreatNodeEff(11, X, Y,wPrr, (int) lPrr);
					break;
					
				case 53:
					// Score messages count only in state 6; otherwise they are dropped.
					if(CCGlobal.g_CurState==6){
						CCGlobal.g_CurScore+=wPrr;
						CCNodeObj.mNoideEff[0].CreatNodeEff(15, (int)(X),(int)(Y), (int)(wPrr), (int)(0));
					}					
					break;

				case 54:
					CCMedia.PlaySound(CCMedia.SFX_JEWELSSTAR);
					CCNodeObj.mNoideEff[0].CreatNodeEff(12, 240, 400, X, Y);
					break;
					
				case 55:
					CCMedia.PlaySound(CCMedia.SFX_PASS);
					CCNodeObj.mNoideEff[0].CreatNodeEff(13, X,Y,0,0);
					break;
					
				case 56:
					// The no-moves notice is shown once until m_IsNoMoreMoved is reset elsewhere.
					if(CCGlobal.g_CurState==6&&!CCMaze.m_IsNoMoreMoved){
						CCMaze.m_IsNoMoreMoved = true;
						CCMedia.PlaySound(CCMedia.SFX_NOCLR);
						CCNodeObj.mNoideEff[0].CreatNodeEff(14, 240, 400, X, Y);
					}	
					break;
					
				case 57:
					CCPUB.setGameState(2);
					break;
					
				case 58:
					CCNodeObj.mNoideEff[0].CreatNodeEff(17, X, Y, 0, 0);
					break;
					
				case 60:
					CCNodeObj.mNoideEff[0].CreatNodeEff(18, X, Y, 0, 0);
					CCNodeObj.mNoideEff[0].CreatNodeEff(18, X + 16, Y - 16, 0, 0);
					CCNodeObj.mNoideEff[0].CreatNodeEff(18, X - 16, Y + 16, 0, 0);
					break;
					
				case 62:
					if(CCGlobal.g_CurState==6){
						CCMedia.PlaySound(CCMedia.SFX_COMBO);
						// Each combo step is worth 50, e.g. wPrr 3 adds 150.
						CCGlobal.g_CurScore+=wPrr*50;
						CCNodeObj.mNoideEff[0].CreatNodeEff(16, 240, 400,wPrr, 0);
					}	
					break;

				case 63:
					CCNodeObj.mNoideEff[0].CreatNodeEff(1, -64, 24*15,  0, 0);
					break;
					
				default:
					break;
				}
				break;
			}
		}
		// The whole queue is cleared after one pass, so unhandled messages are lost.
		CCGameRenderer.cMSG.RemoveAllMsgQueue();
	}
}
