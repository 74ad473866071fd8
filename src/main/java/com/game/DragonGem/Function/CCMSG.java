/*
 * Drains the renderer's message queue and turns each MSG_OPERATE message into sounds, node
 * effects, score changes or a state change. Messages for any other window are passed over. Every
 * effect is created through CCNodeObj.mNodeEff[0], with the cursor X, Y as position and wParam and
 * the message time as extra parameters where a case uses them. After the loop the whole queue is
 * cleared, so each message is handled at most once.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.C_MSG;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Event.CCNodeEff;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Game.CCMaze;

public class CCMSG {

	public static void MsgLoop() {
		int MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength();
		// The length is read again after each message, so messages appended while handling are
		// processed in this same pass before the final clear.
		for (int i = 0; i < MSGCount; i++,MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength()) {
			C_MSG Msg = CCGameRenderer.cMSG.GetMessageQueue(i);
			int hWnd = Msg.GetMsgHWnd();
			int uMsg = Msg.GetMsgMessage();
			int wPrr = Msg.GetwParam();
			// The time field carries a second integer argument for some effects and is cast down
			// to int where it is used.
			long lPrr = Msg.GetMsgTime();
			int X = Msg.GetCursorX();
			int Y = Msg.GetCursorY();
			switch (hWnd) {
			case CCDEF.MSG_OPERATE:
				switch (uMsg) {
				case CCDEF.MSG_BOMB:
					CCMedia.PlaySound(CCMedia.SFX_BOMB);
					CCPUB.setSceneDash();
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_BOMB, X, Y, 0, 0);
					break;
					
				case CCDEF.MSG_BLITZ:
					CCMedia.PlaySound(CCMedia.SFX_BLITZ);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_BLITZ, X, Y, 0,0);
					break;
					
				case CCDEF.MSG_BLITZ_H:
					CCMedia.PlaySound(CCMedia.SFX_ELEC);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_BLITZ_H, X, Y, wPrr, (int) lPrr);
					break;

				case CCDEF.MSG_BLITZ_V:
					CCMedia.PlaySound(CCMedia.SFX_ELEC);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_BLITZ_V, X, Y, wPrr, (int) lPrr);
					break;
					
				case CCDEF.MSG_SCRCLR:
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRCLR, X, Y, wPrr, 0);
					break;
					
				case CCDEF.MSG_SCRLOCK:
					CCMedia.PlaySound(CCMedia.SFX_LOCK);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRLOCK, X, Y, 0, 0);
					// Three lock effects share one position and differ only by the index 0, 1 or
					// 2.
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRLOCK, X, Y, 1, 0);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRLOCK, X, Y, 2, 0);
					break;
					
				case CCDEF.MSG_SCRICE:
					CCMedia.PlaySound(CCMedia.SFX_ICE);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRICE, X, Y, wPrr, (int) lPrr);
					break;
					
				case CCDEF.MSG_SCRSTONE:
					CCMedia.PlaySound(CCMedia.SFX_STONEB);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRSTONE, X, Y, wPrr, (int) lPrr);
					break;

				case CCDEF.MSG_SCRSTONEA:
					CCMedia.PlaySound(CCMedia.SFX_STONEA);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRSTONEA, X, Y, wPrr,(int) lPrr);
					// one to three small stones
					switch(CCPUB.Random(3)){
						case 0:
							break;
						case 2:
							CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRSTONEB, X, Y, wPrr,(int) lPrr);
						case 1:
							CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRSTONEB, X, Y,wPrr, (int) lPrr);
							break;
						default:
							continue;
					}
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCRSTONEB, X, Y,wPrr, (int) lPrr);
					break;
					
				case CCDEF.MSG_SCORE:
					// Score messages count only in STATE_RUNNING; otherwise they are dropped.
					if(CCGlobal.g_CurState==CCDEF.STATE_RUNNING){
						CCGlobal.g_CurScore+=wPrr;
						CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_SCORE, X, Y, wPrr, 0);
					}					
					break;

				case CCDEF.MSG_JEWELSSTAR_IN:
					CCMedia.PlaySound(CCMedia.SFX_JEWELSSTAR);
					// X and Y move into the parameter slots here, while the effect itself is
					// placed at PIXEL_W21, PIXEL_H21.
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_JEWELSSTAR_IN, CCDEF.PIXEL_W21, CCDEF.PIXEL_H21, X, Y);
					break;
					
				case CCDEF.MSG_JEWELSSTAR_OUT:
					CCMedia.PlaySound(CCMedia.SFX_PASS);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_JEWELSSTAR_OUT, X,Y,0,0);
					break;
					
				case CCDEF.MSG_NOMOREMOVE:
					// m_IsNoMoreMoved latches, so repeated no-move messages play the sound and
					// effect only once until the flag is cleared.
					if(CCGlobal.g_CurState==CCDEF.STATE_RUNNING&&!CCMaze.m_IsNoMoreMoved){
						CCMaze.m_IsNoMoreMoved = true;
						CCMedia.PlaySound(CCMedia.SFX_NOCLR);
						CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_NOMOREMOVE, CCDEF.PIXEL_W21, CCDEF.PIXEL_H21, X, Y);
					}	
					break;
					
				case CCDEF.MSG_INITMAPAGAIN:
					CCPUB.setGameState(CCDEF.STATE_INITAGAIN);
					break;
					
				case CCDEF.MSG_RATESTAR:
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_RATESTAR, X, Y, 0, 0);
					break;
					
				case CCDEF.MSG_TIMESTAR:
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_TIMESTAR, X, Y, 0, 0);
					// One star appears at the cursor and two more sit 16 pixels off it along the
					// diagonal, on opposite sides.
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_TIMESTAR, X + 16, Y - 16, 0, 0);
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_TIMESTAR, X - 16, Y + 16, 0, 0);
					break;
					
				case CCDEF.MSG_COMBO:
					if(CCGlobal.g_CurState==CCDEF.STATE_RUNNING){
						CCMedia.PlaySound(CCMedia.SFX_COMBO);
						// Example: wPrr 3 adds 3 * COMBO_LV to the pending score, which CCInfo
						// then counts into the shown score.
						CCGlobal.g_CurScore+=wPrr*CCNodeEff.COMBO_LV;
						CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_COMBO, CCDEF.PIXEL_W21, CCDEF.PIXEL_H21,wPrr, 0);
					}	
					break;

				case CCDEF.MSG_LEVEL:
					// The level effect starts at x -64, left of the screen edge, and y 24*15 =
					// 360.
					CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.T_LEVEL, -64, 24*15,  0, 0);
					break;
					
				default:
					break;
				}
				break;
			}
		}
		CCGameRenderer.cMSG.RemoveAllMsgQueue();
	}
}
