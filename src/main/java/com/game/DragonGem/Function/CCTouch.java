/*
 * Double-buffers touch and back-key input: the _W fields are written by the event methods as input
 * arrives, and ReadTouch copies them into the _R fields that every getter reads, then clears the
 * write side. Each event kind keeps its own slot array, coordinates and write counter. With one
 * slot per kind, only the latest down, move and up event between two ReadTouch calls survives, and
 * an event flag stays visible until the next ReadTouch.
 */
package com.game.DragonGem.Function;

public class CCTouch
{
  /**
   * Slots per event kind; counters wrap to zero on reaching this, so with 1 they stay at 0 and
   * each new event overwrites the last.
   */
  private static final int      TOUCHBUF_MAX = 1;
  private static final boolean[]    TouchDown_W    = new boolean[TOUCHBUF_MAX];
  private static final int[]        TouchDown_WX   = new int[TOUCHBUF_MAX];
  private static final int[]        TouchDown_WY   = new int[TOUCHBUF_MAX];
  private static final boolean[]    TouchMove_W    = new boolean[TOUCHBUF_MAX];
  private static final int[]        TouchMove_WX   = new int[TOUCHBUF_MAX];
  private static final int[]        TouchMove_WY   = new int[TOUCHBUF_MAX];
  private static final boolean[]    TouchUp_W      = new boolean[TOUCHBUF_MAX];
  private static final int[]        TouchUp_WX     = new int[TOUCHBUF_MAX];
  private static final int[]        TouchUp_WY     = new int[TOUCHBUF_MAX];
  private static int                TouchDownCount_W;
  private static int                TouchMoveCount_W;
  private static int                TouchUpCount_W;
  
  private static final boolean[]    TouchDown_R    = new boolean[TOUCHBUF_MAX];
  private static final int[]        TouchDown_RX   = new int[TOUCHBUF_MAX];
  private static final int[]        TouchDown_RY   = new int[TOUCHBUF_MAX];
  private static final boolean[]    TouchMove_R    = new boolean[TOUCHBUF_MAX];
  private static final int[]        TouchMove_RX   = new int[TOUCHBUF_MAX];
  private static final int[]        TouchMove_RY   = new int[TOUCHBUF_MAX];
  private static final boolean[]    TouchUp_R      = new boolean[TOUCHBUF_MAX];
  private static final int[]        TouchUp_RX     = new int[TOUCHBUF_MAX];
  private static final int[]        TouchUp_RY     = new int[TOUCHBUF_MAX];
  private static int                TouchDownCount_R;
  private static int                TouchMoveCount_R;
  private static int                TouchUpCount_R;
  
  /**
   * InitTouch does not clear isTouch_W, so it reports a held touch across reads until TouchUp_W
   * clears it.
   */
  private static boolean            isTouch_W;
  private static boolean            isKeyBack_W;
  private static boolean            isTouch_R;
  private static boolean            isKeyBack_R;

  /**
   * Clears the write side after each read so events are not reported twice; isTouch_W is kept.
   */
  public static void InitTouch()
  {
    for (int i = 0; i < TOUCHBUF_MAX; i++)
    {
      TouchDown_W[i]  = false;
      TouchDown_WX[i] = 0;
      TouchDown_WY[i] = 0;
      TouchMove_W[i]  = false;
      TouchMove_WX[i] = 0;
      TouchMove_WY[i] = 0;
      TouchUp_W[i]    = false;
      TouchUp_WX[i]   = 0;
      TouchUp_WY[i]   = 0;
    }

    TouchDownCount_W = 0;
    TouchMoveCount_W = 0;
    TouchUpCount_W   = 0;
    // The back key is one-shot as well: it must be reported again to show on the next read.
    isKeyBack_W      = false;
  }

  public static void TouchDown_W(int Touch_X, int Touch_Y)
  {
    isTouch_W               = true;
    // Records the event at the current slot, then advances the counter with wraparound.
    TouchDown_W[TouchDownCount_W]  = true;
    TouchDown_WX[TouchDownCount_W] = Touch_X;
    TouchDown_WY[TouchDownCount_W] = Touch_Y;

    if (++TouchDownCount_W >= TOUCHBUF_MAX)
    {
      TouchDownCount_W = 0;
    }
  }

  public static void TouchMove_W(int Touch_X, int Touch_Y)
  {
    isTouch_W               = true;
    TouchMove_W[TouchMoveCount_W]  = true;
    TouchMove_WX[TouchMoveCount_W] = Touch_X;
    TouchMove_WY[TouchMoveCount_W] = Touch_Y;

    if (++TouchMoveCount_W >= TOUCHBUF_MAX)
    {
      TouchMoveCount_W = 0;
    }
  }

  public static void TouchUp_W(int Touch_X, int Touch_Y)
  {
    // Lifting the finger ends the held state as well as recording an up event.
    isTouch_W             = false;
    TouchUp_W[TouchUpCount_W]    = true;
    TouchUp_WX[TouchUpCount_W]   = Touch_X;
    TouchUp_WY[TouchUpCount_W]   = Touch_Y;

    if (++TouchUpCount_W >= TOUCHBUF_MAX)
    {
      TouchUpCount_W = 0;
    }
  }

  public static void KeyBack(boolean Flag)
  {
	  isKeyBack_W = Flag;
  }

  public static void ReadTouch()
  {
	// Counters are copied first; after the wraparound they equal the slot the getters read.
	TouchDownCount_R = TouchDownCount_W;
	TouchMoveCount_R = TouchMoveCount_W;
	TouchUpCount_R   = TouchUpCount_W;
	
	isKeyBack_R   = isKeyBack_W;
	isTouch_R  = isTouch_W;

	// Copies slots 0 through the write counter, which with one slot is the whole array.
	System.arraycopy(TouchDown_W, 0, TouchDown_R, 0, TouchDownCount_W+1);
	System.arraycopy(TouchDown_WX, 0, TouchDown_RX, 0, TouchDownCount_W+1);
	System.arraycopy(TouchDown_WY, 0, TouchDown_RY, 0, TouchDownCount_W+1);

	System.arraycopy(TouchMove_W, 0, TouchMove_R, 0, TouchMoveCount_W+1);
	System.arraycopy(TouchMove_WX, 0, TouchMove_RX, 0, TouchMoveCount_W+1);
	System.arraycopy(TouchMove_WY, 0, TouchMove_RY, 0, TouchMoveCount_W+1);

	System.arraycopy(TouchUp_W, 0, TouchUp_R, 0, TouchUpCount_W+1);
	System.arraycopy(TouchUp_WX, 0, TouchUp_RX, 0, TouchUpCount_W+1);
	System.arraycopy(TouchUp_WY, 0, TouchUp_RY, 0, TouchUpCount_W+1);
	    
	    // Clearing after the copy makes each event visible for a single read only.
	    InitTouch();
  }
  
  public static int getTouchDownCount(){
	  return TouchDownCount_R;
  }
  
  public static boolean chkTouchDown(){
	  // Reads the slot at the copied counter; with one slot this is the only slot, so it is true
	  // if a down arrived before the last ReadTouch.
	  return TouchDown_R[TouchDownCount_R];
  }
  
  public static int getTouchDown_X(){
	  return TouchDown_RX[TouchDownCount_R];
  }

  public static int getTouchDown_Y(){
	  return TouchDown_RY[TouchDownCount_R];
  }

  public static int getTouchMoveCount(){
	  return TouchMoveCount_R;
  }

  public static boolean chkTouchMove(){
	  return TouchMove_R[TouchMoveCount_R];
  }
  
  public static int getTouchMove_X(){
	  return TouchMove_RX[TouchMoveCount_R];
  }
  
  public static int getTouchMove_Y(){
	  return TouchMove_RY[TouchMoveCount_R];
  }

  public static int getTouchUpCount(){
	  return TouchUpCount_R;
  }
  
  public static boolean chkTouchUp(){
	  return TouchUp_R[TouchUpCount_R];
  }

  public static int getTouchUp_X(){
	  return TouchUp_RX[TouchUpCount_R];
  }
  
  public static int getTouchUp_Y(){
	  return TouchUp_RY[TouchUpCount_R];
  }
  
  public static boolean getKeyBack(){
	  return isKeyBack_R;
  }
  
  /**
   * Unlike the event flags, this stays true across reads while a finger is down.
   */
  public static boolean getisTouch(){
	  return isTouch_R;
  }
  
  /**
   * Indexed variant; valid indexes are 0 to TOUCHBUF_MAX minus 1.
   */
  public static boolean chkTouchMove(int Idx){
	  return TouchMove_R[Idx];
  }
  
  public static int getTouchMove_X(int Idx){
	  return TouchMove_RX[Idx];
  }
  
  public static int getTouchMove_Y(int Idx){
	  return TouchMove_RY[Idx];
  }
}
