/*
 * Runs the jewel board for one game: an 8-column by 10-row grid of CCJewels kept in a static array
 * and advanced once per frame by Main. Each frame SetPara sets the gating flags. While the game is
 * running, the board is then handled in a fixed order: swap, fall, match check, spawn, per-jewel
 * animation and removal, time-over drain, star, hint, magic jewel and random thunder. The frame
 * always ends with the special-map update, except when a help screen cuts it short. All clearing
 * goes through SetJewelsClr, which scores the cell, updates cScrMap and fires the jewel's prop,
 * and a prop can call SetJewelsClr again on other cells. Init must run before InitAgain, because
 * it sets the map size and origin that every cell lookup uses.
 */
package com.game.DragonGem.Game;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCProgressBar;
import com.game.DragonGem.Scene.CCHelp;

// 游戏迷宫类,主要是宝石处理

public class CCMaze {

	public static final int	NULL			= 0;

	public static final int	MAP_C			= 8;
	public static final int	MAP_R			= 10;

	public static final int	MAP_W			= 56;
	public static final int	MAP_H			= 56;

	public static final int	MAP_CX			= 240;
	public static final int	MAP_CY			= 370;

	/**
	 * Top-left pixel of the grid, centred on (MAP_CX, MAP_CY): X = 240 - 56*8/2 = 16 and Y = 370 -
	 * 56*10/2 = 90.
	 */
	public static final int	MAP_X			= MAP_CX - MAP_W * MAP_C / 2;
	public static final int	MAP_Y			= MAP_CY - MAP_H * MAP_R / 2;

	public static final int	MAP_W21			= MAP_W / 2;
	public static final int	MAP_H21			= MAP_H / 2;

	/**
	 * Fall step handed to CCPUB.getDeltaTime_H each frame; the scaled result is added to a falling
	 * jewel's m_Y.
	 */
	public static final int	FALLPEED		= 8;
	
	
	/**
	 * Counts spawned jewels since the last prop roll in JewelsMake; with JEWELSPROPMAX at 25, the
	 * roll happens on every 26th spawn.
	 */
	private int				m_MakeJewelsCount;			// 用于是否生成道具
	private final int		JEWELSPROPMAX	= 25;		// 生成多少颗宝石才需要判断是否生成道具
	static CCJewels[][]		cJewels;
	/**
	 * Cells already claimed as landing targets in the current fall pass; JewelsFall clears it and
	 * fills it bottom-up, and getValidRow stops at the first claimed cell.
	 */
	public boolean[][]		Fall_F			= new boolean[MAP_R][MAP_C];
	/**
	 * m_IsFall and m_IsMake are set back to true at the end of JewelsFall and JewelsMake, so
	 * clearing them skips falling or spawning for one frame.
	 */
	public boolean			m_IsFall;
	public boolean			m_IsMake;
	public boolean			m_IsTouch;
	public boolean			m_IsAllOpened;

	/**
	 * True when JewesPara found at least one jewel on the board.
	 */
	public boolean			m_IsMaked;

	/**
	 * Set when a jewel lands for the first time; JewelsChkClr consumes it to run the match check
	 * on that frame only.
	 */
	public boolean			m_IschkClr;

	/**
	 * Shared loop counters rewritten by most board loops; setBlitz_V and setBlitz_H loop with
	 * locals of the same names, so their nested calls leave the outer loop's counters alone.
	 */
	private int				R;
	private int				C;

	CCSwapCtrl				cSwapCtrl;
	CCCHKSame				cCHKSame;

	CCHint					cHint;
	CCStar					cStar;

	/**
	 * Runtime grid size and origin, copied from the constants in Init; the cell-to-pixel helpers
	 * read these rather than the constants.
	 */
	public static int		m_Map_C;
	public static int		m_Map_R;
	public static int		m_Map_X;
	public static int		m_Map_Y;

	/**
	 * Frames counted after the board has drained during time over; see TimeOver.
	 */
	private int				m_GameOverDly;

	public static boolean	m_IsOver;
	public static boolean	m_IsPass;
	public static boolean	m_IsNoMoreMoved;
	public static boolean	m_IsSubDiff;
	public static boolean	m_IsExecedHelp;				// 是否已经执行过一次帮助

	/**
	 * Result of cScrMap.Main() from the last frame; while false, SetPara stops falling, spawning
	 * and touch and pauses the timer.
	 */
	public boolean			m_IsScrMoved;
	CCScrMAP				cScrMap;

	private int				m_MagicThunderDly;
	/**
	 * Jewel type the magic strike is hunting; -1 means no magic effect is running.
	 */
	private int				m_MagicJewelsType;

	private long			ScoreComboTime_Cur;
	private long			ScoreComboTime_Pre;
	/**
	 * Number of score events in a row that came less than 2000 ms apart; see AddScoreCombo.
	 */
	private int				ScoreComboCount;

	private static final int	MAGICJEWELSTHUNDER_DLY	= 8;

	/**
	 * Countdown for random thunder strikes; a strike fires when the count is a multiple of
	 * MAKERANTHUNDER_S, so strikes are that many frames apart. RanThunder_Init sets it to -1.
	 */
	private static int			m_MakeRanThunder;
	private static final int	MAKERANTHUNDER_S		= 32;

	CCTest						cTest;

	public CCMaze() {
		cJewels = new CCJewels[MAP_R][MAP_C];

		cSwapCtrl = new CCSwapCtrl(this);
		cCHKSame = new CCCHKSame(this);
		cHint = new CCHint(this);
		cStar = new CCStar(this);

		cScrMap = new CCScrMAP();
		cTest = new CCTest();

	}

	/**
	 * Must run before InitAgain, because InitMap and every cell lookup loop over m_Map_R and
	 * m_Map_C, which are set here.
	 */
	public void Init() {
		m_Map_C = MAP_C;
		m_Map_R = MAP_R;

		m_Map_X = MAP_X;
		m_Map_Y = MAP_Y;

		m_IsScrMoved = false;
		m_IsExecedHelp = false;

		cStar.Init();
		cScrMap.Init();

	}

	// 再次进入宝石游戏的初始化定义
	public void InitAgain() {

		// Reaching this point after a no-more-moves end lowers difficulty: spawns draw from 5
		// jewel types instead of 6. JewesPara drops this again once any jewel enters C_CLEAR.
		if (!m_IsNoMoreMoved) {
			m_IsSubDiff = false;
		} else {
			m_IsSubDiff = true;
			m_IsNoMoreMoved = false;
		}

		m_IsFall = true;

		m_IsOver = false;
		m_IsPass = false;

		m_GameOverDly = 0;

		InitMap();
		cHint.init();

		cSwapCtrl.Init();

		MagicJewels_Init();
		RanThunder_Init();

		InitScoreCombo();

		// Refreshes m_IsScrMoved before the first frame, so the first SetPara sees the current map
		// state.
		JewelsSCR();

	}

	// 初始化地图数组
	private void InitMap() {
		// Every cell starts empty; JewelsMake then fills the board one jewel per column per frame
		// from row 0.
		for (R = 0; R < m_Map_R; R++) {
			for (C = 0; C < m_Map_C; C++) {
				InitCell(R, C);
			}
		}
	}

	private void InitFall_F() {
		for (R = 0; R < m_Map_R; R++) {
			for (C = 0; C < m_Map_C; C++) {
				Fall_F[R][C] = false;

			}
		}
	}

	public void Main() {
		SetPara();

		if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {

			// While a help screen is up, Main returns here and skips everything after it,
			// including the JewelsSCR update at the end.
			if (JewelsHelp()) {
				return;
			}

			JewesPara();

			SwapCtrl(); // 交换宝石

			JewelsFall(); // 宝石下落

			JewelsCheck(); // 宝石检测和修改消除类型

			JewelsMake(); // 宝石生成判断

			JewelsFun(); // 宝石动画效果，引爆判断

			TimeOver();

			JewelsStar(); // 星星

			JewelsHint(); // Hint

			MagicJewels_Exc();

			RanThunder_Exc();
		}

		JewelsSCR(); // 特殊块更新
	}

	private void SetPara() {
		// These flags are cleared before the fall and spawn steps read them in this same frame, so
		// on game over, on pass or while the map is still moving, nothing falls or spawns.
		if (m_IsOver || m_IsPass || !m_IsScrMoved) {
			m_IsMake = false;
			m_IsFall = false;
			m_IsTouch = false;
		}

		if (!m_IsScrMoved) {
			CCProgressBar.setTimePause();
		}

		if (m_IsNoMoreMoved) {
			CCProgressBar.setTimePause();
		}

	}

	private boolean JewelsHelp() {
		if (m_IsExecedHelp == false) {

			// Each check is called on every frame before the results are combined, so none is
			// skipped by short-circuiting. This goes on until m_IsExecedHelp is set.
			boolean Result1 = CCHelp.ChainedProp(); // 铁链
			boolean Result2 = CCHelp.FrozenProp(); // 冰块
			boolean Result3 = CCHelp.StoneProp(); // 障碍物

			if (Result1 || Result2 || Result3) {
				return true;
			} else {
				return false;
			}

		}

		return false;
	}

	// 统计地图与宝石的当前状态
	private void JewesPara() {

		// Each flag starts at its default and the scan can only change it. If more than one star
		// jewel is present, the last one in row-major order sets the stored star position.
		m_IsAllOpened = true;
		cStar.m_IsStarMake = false;
		m_IsMaked = false;

		for (int row = 0; row < m_Map_R; row++) {
			for (int col = 0; col < m_Map_C; col++) {

				// **************************---是否全开判断---**************************
				if (!cScrMap.IsOpened(row, col)) {
					m_IsAllOpened = false;
				}

				if (cJewels[row][col] == null)
					continue;

				m_IsMaked = true;

				if (cJewels[row][col].m_Ctrl == CCJewels.C_CLEAR) {
					m_IsSubDiff = false;
				}

				// When no star jewel exists, JewelsMake turns the spawn whose target is the stored
				// m_Star_R, m_Star_C cell into a star.
				if (cJewels[row][col].m_Type == CCJewels.T_STAR) {
					cStar.m_IsStarMake = true;
					cStar.m_Star_R = row;
					cStar.m_Star_C = col;
				}
			}
		}
	}

	// *****************************************************************************
	// 1.交换宝石
	// *****************************************************************************
	private void SwapCtrl() {
		cSwapCtrl.Main();
	}

	// *****************************************************************************
	// 2.下落宝石
	// *****************************************************************************
	private void JewelsFall() {

		if (m_IsFall) {
			int Tar_R;
			InitFall_F();

			// Rows are visited from the bottom up. Lower jewels claim their landing cells first,
			// and a jewel moved down by SwapCell is not visited again in the same frame.
			for (int Row = 0; Row < m_Map_R; Row++) {
				for (C = 0; C < m_Map_C; C++) {
					R = m_Map_R - 1 - Row;

					if (cJewels[R][C] == null) {
						continue;
					}

					// Every jewel claims a target, even one that is not falling. Example for an
					// open column holding jewels at rows 5 and 3: row 5 gets target 9, which is
					// then marked, and row 3 gets target 8.
					Tar_R = getValidRow(C);

					Fall_F[Tar_R][C] = true; // 表示占领位置

					cJewels[R][C].m_Tar_R = Tar_R;

					if (!cJewels[R][C].isFall()) {
						continue;
					}

					// Read before the switch to C_FALL, so the landing branch can tell whether the
					// jewel was already falling on an earlier frame; only then are the shake,
					// sound and match check triggered.
					int Ctrl = getCellCtrl(R, C);

					cJewels[R][C].setJewelsCtrl(CCJewels.C_FALL);

					// 下落的速度
					cJewels[R][C].m_Y += CCPUB.getDeltaTime_H(FALLPEED);

					// A jewel stays in its array row until its pixel Y reaches that row's centre.
					// It then either settles or moves down one row and keeps falling on the next
					// frames.
					if (cJewels[R][C].m_Y >= getCell_CY(R)) { // 落到真实的位置

						// 最底行、下面有珠或已到达目标行，则停止移动
						if (R == m_Map_R - 1 || cJewels[R + 1][C] != null
								|| cJewels[R][C].m_Y >= getCell_CY(Tar_R)) {

							cJewels[R][C].m_Y = getCell_CY(R);

							cJewels[R][C].setJewelsCtrl(CCJewels.C_WAIT); // 移动过

																				// 珠子替换之后可能会形成三不等

							if (Ctrl == CCJewels.C_FALL) { // 第一次落地

								cJewels[R][C].setShake();

								m_IschkClr = true;

								CCMedia.PlaySound(CCMedia.SFX_FALL);
							}

						} else { // 下面没有珠 且还有下移空间
							// SwapCell moves only the array reference and leaves m_Y unchanged, so
							// the jewel goes on falling smoothly from where it is.
							SwapCell(R, C, R + 1, C);
						}

					}

				}
			}
		}

		// Falling is allowed again for the next frame; SetPara or MagicJewels_Exc clear this flag
		// when falling must pause.
		m_IsFall = true;
	}

	private void JewelsMake() {
		if (m_IsMake) {

			int ValidRow;

			for (C = 0; C < m_Map_C; C++) {

				// A result of -1 means the top usable cell of the column is claimed or is stone,
				// so nothing can enter that column this frame.
				ValidRow = getValidRow(C);

				if (ValidRow == -1) {
					continue;
				}

				// Only an empty top cell gets a spawn, so a column gains at most one new jewel per
				// frame.
				if (cJewels[0][C] == null) {

					int JewelsType;

					if (CCTest.JEWELS_TEST) {
						JewelsType = cTest.GetJewels(ValidRow, C);
					} else if (m_IsSubDiff) {
						JewelsType = CCJewels.T_JEWELTBL[CCPUB
								.Random(5)];
					} else {
						JewelsType = CCJewels.T_JEWELTBL[CCPUB
								.Random(6)];
					}

					// 生成星星
					if (!cStar.m_IsStarMake && cStar.m_Star_C == C
							&& cStar.m_Star_R == ValidRow) {
						JewelsType = CCJewels.T_STAR;
					}

					// The jewel is created one cell height above row 0's centre (Y = 118 - 56 =
					// 62), so it falls into view.
					CreatJewels(0, C, getCell_CX(C),
							getCell_CY(0) - MAP_H, JewelsType);

					// ************** 判断生成道具 ************
					if (CCTest.PROP_TEST) {
						cJewels[0][C].m_Prop = cTest.GetProp(ValidRow, C);
					} else if (++m_MakeJewelsCount > JEWELSPROPMAX) {
						m_MakeJewelsCount = 0;	// 清空,下次又重新开始累加
						if (CCPUB.Random(3) == 1) { 
							cJewels[0][C].m_Prop = CCJewels.PROP_STAGE_TBL[CCPUB.Random(3)];
						}
					}

				}

			}

		}

		m_IsMake = true;
	}

	private void JewelsCheck() {
		// *****************************************************************************
		// 4.宝石的检测与消珠
		// *****************************************************************************
		JewelsChkClr();

		// *****************************************************************************
		// 5.宝石的特殊效果处理
		// *****************************************************************************
		JewelsExcFlag();
	}

	private void JewelsChkClr() {

		// The flag is cleared whether or not the check ran, so one landing gives exactly one match
		// check.
		if (m_IschkClr) {
			cCHKSame.Main();
		}
		m_IschkClr = false;
	}

	private void JewelsExcFlag() {
		for (R = 0; R < m_Map_R; R++) {
			for (C = 0; C < m_Map_C; C++) {

				if (cJewels[R][C] == null) {
					continue;
				}

				if (getCellCtrl(R, C) == CCJewels.C_CLEAR) {
					continue;
				}

				// F_MAGIC wins over F_BOMB, which wins over the clear bits. Magic and bomb jewels
				// stay on the board and have their F_ATTR bits removed so they are not handled
				// again; all other flagged jewels are cleared.
				if ((cJewels[R][C].m_Flag & CCJewels.F_MAGIC) == CCJewels.F_MAGIC) {
					setCellType(CCJewels.T_MAGIC, R, C);// 消掉所有，同类型
					cJewels[R][C].m_Flag &= ~CCJewels.F_ATTR; // 使标记不在检测消除

				} else if ((cJewels[R][C].m_Flag & CCJewels.F_BOMB) == CCJewels.F_BOMB) { // 爆炸珠，生成炸弹道具
					cJewels[R][C].m_Prop = CCJewels.P_BOMB;
					cJewels[R][C].m_Flag &= ~CCJewels.F_ATTR; // 使标记不在检测消除

				} else if ((cJewels[R][C].m_Flag & (CCJewels.F_CLR_H | CCJewels.F_CLR_V)) != 0) { // 消除该宝石
					SetJewelsClr(R, C);
				}

			}
		}

	}

	private void JewelsFun() {
		for (R = 0; R < m_Map_R; R++) {
			for (C = 0; C < m_Map_C; C++) {
				if (cJewels[R][C] != null) {
					// A jewel's own Main advances its animation; once it reports m_Cleared,
					// ClrJewels releases its node and empties the cell.
					cJewels[R][C].Main();

					// 已消除完成的宝石移除
					if (cJewels[R][C].m_Cleared) {
						ClrJewels(R, C);
					}
				}
			}
		}
	}

	private void TimeOver() {

		int Ran_R = CCPUB.Random(m_Map_R);
		int Ran_C = CCPUB.Random(m_Map_C);

		// 时间到
		if (m_IsOver) {

			// Each frame while m_IsOver, one jewel is thrown out, chosen by a wrapped scan from a
			// random start. SetPara blocks spawning and falling meanwhile, so the board only
			// drains.
			int Cur_R;
			int Cur_C;

			for (R = 0; R < m_Map_R; R++) {
				for (C = 0; C < m_Map_C; C++) {
					Cur_R = (R + Ran_R) % m_Map_R;
					Cur_C = (C + Ran_C) % m_Map_C;

					if (cJewels[Cur_R][Cur_C] == null)
						continue;

					cJewels[Cur_R][Cur_C]
							.setJewelsCtrl(CCJewels.C_THROW);
					cJewels[Cur_R][Cur_C].UpDataNode();
					cJewels[Cur_R][Cur_C] = null;
					return;
				}
			}

			// The post-increment runs only once the board is empty; values 0 to 64 fail the test,
			// so the state changes on the 66th empty frame.
			if (m_GameOverDly++ > 64) {
				CCPUB.setGameState(CCDEF.STATE_OVER);
				return;

			}
		}
	}

	public static void setIsOver(boolean Flag) {
		// The fail sound plays only on the change from false to true, so repeated calls with true
		// stay silent.
		if (!m_IsOver && Flag) {
			CCMedia.PlaySound(CCMedia.SFX_FAIL);
		}
		m_IsOver = Flag;
	}

	private void JewelsSCR() {
		m_IsScrMoved = cScrMap.Main();
	}

	private void JewelsStar() {
		cStar.Main();
	}

	private void JewelsHint() {
		cHint.Main();
	}

	public void ExecHint() {
		cHint.ExecHint();
	}

	/**
	 * Scans the column from the top, skipping null-area cells, and returns the last free row
	 * before the first claimed or stone cell, or the last valid row if there is none. It returns
	 * -1 when the first usable row is already claimed or is stone.
	 */
	private int getValidRow(int Col) {
		int Result_R = -1;
		for (int Row = 0; Row < m_Map_R; Row++) {

			if (cScrMap.IsScrNull(Row, Col)) { // 无效区域
				continue;
			}

			if (Fall_F[Row][Col]) {
				return Result_R;
			}

			if (cScrMap.IsScrStone(Row, Col)) {
				return Result_R;
			}

			Result_R = Row;
		}
		return Result_R;
	}

	/**
	 * 初始化宝石Cell
	 * @param row 宝石行
	 * @param col 宝石列
	 */
	public void InitCell(int row, int col) {
		cJewels[row][col] = null;
	}

	/**
	 * 创建宝石
	 * @param row 宝石行
	 * @param col 宝石列
	 * @param X   宝石的X坐标
	 * @param Y   宝石的Y坐标
	 * @param Type 宝石的类型
	 */
	public static void CreatJewels(int row, int col, int X, int Y, int Type) {
		cJewels[row][col] = new CCJewels(X, Y, Type);
	}

	/**
	 * 清除宝石
	 * @param row 宝石行
	 * @param col 宝石列
	 */
	public void ClrJewels(int row, int col) {
		if (cJewels[row][col] != null) {

			// The node is released before the reference is dropped, unlike the thrown jewels in
			// TimeOver, which are only unlinked.
			cJewels[row][col].ClearNode();
			cJewels[row][col] = null;
		}
	}

	/**
	 * 将宝石定义为消除状态
	 * @param row 宝石行
	 * @param col 宝石列
	 */
	public void SetJewelsClr(int row, int col) {
		// With both flags false, -1 covers out-of-range, empty and null-area cells, so callers
		// such as setBlitz_V can pass every cell of a line without checking first.
		if (getCellType(row, col, false, false) == -1) {		//条件1.判断是否有无效区域	
			return;
		}

		// Only settled jewels (C_WAIT) are cleared. This also stops recursion, because the control
		// becomes C_CLEAR before any prop effect runs.
		if (getCellCtrl(row, col) != CCJewels.C_WAIT) {	//条件2.宝石无移动属性
			return;
		}

		if (cJewels[row][col].m_Type == CCJewels.T_STAR) {		//条件3.非星星
			return;
		}
		
		// Score is 10 times getComboCount(): with no combo the cell is worth 10, and with
		// ScoreComboCount at 2 it is worth 30.
		if (!m_IsPass) {
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCORE,
					10 * getComboCount(),
					0,
					CCMaze.getCell_CX(col),
					CCMaze.getCell_CY(row));
		}

		cScrMap.SubScrMap(row, col); 	//特殊区域数值更新

		cScrMap.ClrScrAttr(row, col);	//特殊数组属性的移除

		CCMedia.PlaySound(CCMedia.SFX_CLR);

		cJewels[row][col].setJewelsCtrl(CCJewels.C_CLEAR);

		// After a pass the cell is still cleared, but no prop effect fires.
		if (!m_IsPass) {

			int Prop = cJewels[row][col].m_Prop;

			if (Prop == CCJewels.P_TIME) { // 时间宝石
				TimeJewels(row, col);
			}

			if (Prop == CCJewels.P_BOMB) { // 炸弹道具
				BombJewels(row, col);
			}

			if (Prop == CCJewels.P_BLITZ_V) { // 垂直闪电
				setBlitz_V(row, col);
			}

			if (Prop == CCJewels.P_BLITZ_H) { // 水平闪电
				setBlitz_H(row, col);
			}

		}

	}

	public static int getCell_CX(int col) {
		return m_Map_X + MAP_W21 + col * MAP_W;
	}

	public static int getCell_CY(int row) {
		return m_Map_Y + MAP_H21 + row * MAP_H;
	}

	/**
	 * Inverse of getCell_CX: x = 72 gives (72 - 16) / 56 = 1, and anything outside 16 to 463 gives
	 * -1.
	 */
	public int getCell_Col(int XVal) {
		int Beg_X = m_Map_X;
		int End_X = m_Map_X + m_Map_C * MAP_W;

		if (XVal < Beg_X || XVal >= End_X) {
			return -1;
		}

		return (XVal - Beg_X) / MAP_W;
	}

	public int getCell_Row(int YVal) {
		int Beg_Y = m_Map_Y;
		int End_Y = m_Map_Y + m_Map_R * MAP_H;

		if (YVal < Beg_Y || YVal >= End_Y) {
			return -1;
		}

		return (YVal - Beg_Y) / MAP_H;
	}

	public boolean chkCell_Ctrl(int Row, int Col, int Ctrl) {
		// getCellCtrl dereferences the cell directly, so the null test has to come first.
		return cJewels[Row][Col] != null && getCellCtrl(Row, Col) == Ctrl;
	}

	/** 清除所有尚未处于消除状态的宝石 */
	public void JewelsAllClr() {
		// Sets C_CLEAR directly instead of going through SetJewelsClr, so it gives no score, no
		// special-map update and no prop effects.
		for (int R = 0; R < m_Map_R; R++) {
			for (int C = 0; C < m_Map_C; C++) {
				if (cJewels[R][C] != null && !chkCell_Ctrl(R, C, CCJewels.C_CLEAR))
				{
					CCMedia.PlaySound(CCMedia.SFX_CLR);
					cJewels[R][C].setJewelsCtrl(CCJewels.C_CLEAR);
				}
			}
		}
	}

	/**
	 * If only one of the cells holds a jewel, it moves into the empty one; if both hold jewels
	 * they are exchanged; if both are empty nothing happens. Only references move, not pixel
	 * positions.
	 */
	public void SwapCell(int R1, int C1, int R2, int C2) {
		if (cJewels[R1][C1] != null || cJewels[R2][C2] != null) {
			if (cJewels[R1][C1] == null) { // 第1颗珠子准备掉落
				cJewels[R1][C1] = new CCJewels();
				cJewels[R1][C1] = cJewels[R2][C2];
				cJewels[R2][C2] = null;
			} else if (cJewels[R2][C2] == null) { // 第2颗珠子准备掉落
				cJewels[R2][C2] = new CCJewels();
				cJewels[R2][C2] = cJewels[R1][C1];
				cJewels[R1][C1] = null;
			} else { // 2个珠子进行互换
				CCJewels TempJewels = cJewels[R1][C1];
				cJewels[R1][C1] = cJewels[R2][C2];
				cJewels[R2][C2] = TempJewels;
			}
		}
	}

	/**
	 * Flag1 makes iced cells report -1, and Flag2 does the same for locked cells; MagicJewels_Exc
	 * uses Flag1 so it skips jewels under ice.
	 */
	public int getCellType(int row, int col, boolean Flag1, boolean Flag2) {

		if (row < 0 || row >= m_Map_R)
			return -1;
		if (col < 0 || col >= m_Map_C)
			return -1;

		if (cJewels[row][col] == null || cScrMap.IsScrNull(row, col))
			return -1;

		if (cScrMap.IsScrIce(row, col) && Flag1)
			return -1; // 冰块检测

		if (cScrMap.IsScrLock(row, col) && Flag2)
			return -1; // 是否是锁的
		return cJewels[row][col].m_Type;
	}

	public int getCellCtrl(int row, int col) {
		return cJewels[row][col].m_Ctrl;
	}

	/**
	 * Same gate as the first two checks in SetJewelsClr. A neighbour that passes and carries
	 * P_BOMB or a blitz prop sets off its own effect, so bombs can chain.
	 */
	public boolean chkBombValid(int row, int col) {
		return getCellType(row, col, false, false) != -1 && getCellCtrl(row, col) == CCJewels.C_WAIT;
	}

	public static void setCellType(int Type, int row, int col) {
		cJewels[row][col].setJewelsType(Type);
	}

	/** 加时珠玩法 */
	public void TimeJewels(int row, int col) { 
		
		// Only posts MSG_TIMESTAR at the cell's pixel centre; SetJewelsClr has already put the
		// cell into C_CLEAR.
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_TIMESTAR, 0, 0,
				getCell_CX(col), getCell_CY(row));
		
	}

	/** 炸弹道具玩法 */
	public void BombJewels(int row, int col) {
		
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BOMB, 0, 0,
				getCell_CX(col), getCell_CY(row));

		// The prop is zeroed before neighbours are cleared. The centre cell is already in C_CLEAR,
		// so the (row, col) call below returns at once.
		cJewels[row][col].m_Prop = CCJewels.P_NULL;
		
		// The eight neighbours and the centre form a 3x3 block; chkBombValid's range check rejects
		// cells beyond the board edge.
		if (chkBombValid(row - 1, col + 0)) {
			SetJewelsClr(row - 1, col + 0);
		}

		if (chkBombValid(row - 1, col + 1)) {
			SetJewelsClr(row - 1, col + 1);
		}

		if (chkBombValid(row - 1, col - 1)) {
			SetJewelsClr(row - 1, col - 1);
		}

		if (chkBombValid(row + 0, col + 0)) {
			SetJewelsClr(row + 0, col + 0);
		}
		
		if (chkBombValid(row + 0, col + 1)) {
			SetJewelsClr(row + 0, col + 1);
		}

		if (chkBombValid(row + 0, col - 1)) {
			SetJewelsClr(row + 0, col - 1);
		}

		if (chkBombValid(row + 1, col + 0)) {
			SetJewelsClr(row + 1, col + 0);
		}

		if (chkBombValid(row + 1, col + 1)) {
			SetJewelsClr(row + 1, col + 1);
		}

		if (chkBombValid(row + 1, col - 1)) {
			SetJewelsClr(row + 1, col - 1);
		}

	}

	public void setBlitz_S(int row, int col) {
		// The blitz message is posted even when SetJewelsClr turns the cell down.
		SetJewelsClr(row, col);
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ, 0, 0, getCell_CX(col), getCell_CY(row));
	}

	public void setBlitz_V(int row, int col) {

		// Every row of the column is passed in; SetJewelsClr skips empty, non-waiting and star
		// cells, and the source cell is already in C_CLEAR.
		for (int R = 0; R < m_Map_R; R++) {
			SetJewelsClr(R, col);
		}

		// In stage mode the strike's extent comes from cScrMap's valid range for the column; the
		// other two modes pass fixed values.
		switch (CCGlobal.g_PlayMode) {
		case CCDEF.PLAY_STAGE:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ_V, cScrMap.getCellValid_U(col),
					cScrMap.getCellValid_D(col), getCell_CX(col), getCell_CY(row));
			break;

		case CCDEF.PLAY_MINE:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ_V, 00, 8, getCell_CX(col),
					getCell_CY(row));
			break;

		case CCDEF.PLAY_CLASSIC:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ_V, 00, 8, getCell_CX(col),
					getCell_CY(row));
			break;

		}
	}

	public void setBlitz_H(int row, int col) {

		for (int C = 0; C < m_Map_C; C++) {
			SetJewelsClr(row, C);
		}

		switch (CCGlobal.g_PlayMode) {
		case CCDEF.PLAY_STAGE:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ_H, cScrMap.getCellValid_L(row),
					cScrMap.getCellValid_R(row), getCell_CX(col), getCell_CY(row));

			break;

		case CCDEF.PLAY_MINE:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ_H, 00, 6, getCell_CX(col),
					getCell_CY(row));

			break;

		case CCDEF.PLAY_CLASSIC:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_BLITZ_H, 00, 6, getCell_CX(col),
					getCell_CY(row));
			break;

		}
	}

	/** 得分连珠计算 */
	private void InitScoreCombo() {
		ScoreComboCount = 0;
		ScoreComboTime_Cur = System.currentTimeMillis();
		ScoreComboTime_Pre = System.currentTimeMillis();

	}

	/** 得分连珠计算 */
	public void AddScoreCombo() {
		
		// Example: with events 1 s apart, the count goes 1, 2, 3; at 3 MSG_COMBO is sent with 1,
		// and getComboCount() then gives 4.
		ScoreComboTime_Cur = System.currentTimeMillis();

		if ((ScoreComboTime_Cur - ScoreComboTime_Pre) < 2000L) { // 累加
			ScoreComboCount++;
		} else { // 清零
			ScoreComboCount = 0;
		}

		ScoreComboTime_Pre = System.currentTimeMillis();

		if (ScoreComboCount >= 3) {
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_COMBO, (ScoreComboCount - 2));
		}
	}

	/** 得分连珠计算 */
	public int getComboCount() {
		return (ScoreComboCount + 1);
	}

	private void RanThunder_Init() {
		// -1 puts the countdown below the firing range until setMakeRanThunder adds to it.
		m_MakeRanThunder = -1;
	}

	private void RanThunder_Exc() {
		if (m_MakeRanThunder > 0) {

			int Ran_R;
			int Ran_C;

			int Cur_R;
			int Cur_C;

			// The test uses the value before the decrement. Example: Num = 2 from -1 gives 64, so
			// strikes fire at 64 and at 32, and the countdown ends once it reaches 0.
			if (m_MakeRanThunder-- % MAKERANTHUNDER_S == 0) { // 随机闪电球

				// First choice: a settled, non-iced jewel on a cell that is not yet opened, found
				// by a wrapped scan from a random start.
				if (!m_IsAllOpened) { // 关卡未全开
					Ran_R = CCPUB.Random(m_Map_R);
					Ran_C = CCPUB.Random(m_Map_C);

					for (R = 0; R < m_Map_R; R++) {
						for (C = 0; C < m_Map_C; C++) {

							Cur_R = (R + Ran_R) % m_Map_R;
							Cur_C = (C + Ran_C) % m_Map_C;

							// 非打开区域
							if (cScrMap.IsOpened(Cur_R, Cur_C)) {
								continue;
							}

							if (cScrMap.IsScrIce(Cur_R, Cur_C)) {
								continue;
							}

							// 非固定宝石, 跳过
							if (!chkCell_Ctrl(Cur_R, Cur_C, CCJewels.C_WAIT)) {
								continue;
							}

							setBlitz_S(Cur_R, Cur_C); // 执行
							return;

						}
					}
				}

				// Second choice, or fallback: a settled jewel below the star in its column. With
				// the star at row 6, Mod is 3 and rows 7 to 9 are tried in turn, starting from a
				// random one.
				if (cStar.m_IsStarMake) { // 星星掉落

					int Mod = m_Map_R - (cStar.m_Star_R + 1);
					Ran_R = CCPUB.Random(Mod);

					for (R = cStar.m_Star_R + 1; R < m_Map_R; R++) {
						Ran_R %= Mod;

						Cur_R = cStar.m_Star_R + 1 + Ran_R;
						Cur_C = cStar.m_Star_C;

						if (cJewels[Cur_R][Cur_C] != null) {
							if (chkCell_Ctrl(Cur_R, Cur_C, CCJewels.C_WAIT)) {
								setBlitz_S(Cur_R, Cur_C);
								return;
							}

						}

						Ran_R++;

					}

				}

				// Last choice: any settled jewel on the board, again by a wrapped scan from a
				// random start.
				Ran_R = CCPUB.Random(m_Map_R);
				Ran_C = CCPUB.Random(m_Map_C);

				for (R = 0; R < m_Map_R; R++) {
					for (C = 0; C < m_Map_C; C++) {

						Cur_R = (R + Ran_R) % m_Map_R;
						Cur_C = (C + Ran_C) % m_Map_C;

						// 非固定宝石, 跳过
						if (cJewels[Cur_R][Cur_C] == null
								|| !chkCell_Ctrl(Cur_R, Cur_C,
										CCJewels.C_WAIT)) {
							continue;
						}

						setBlitz_S(Cur_R, Cur_C);
						return;

					}
				}

			}
		}

	}

	public static void setMakeRanThunder(int Num) {
		// Adds one firing window per strike, plus 1 so that the first multiple is reached.
		// Example: from -1, Num = 1 gives 32, which fires on the next RanThunder_Exc.
		m_MakeRanThunder += Num * MAKERANTHUNDER_S + 1;
	}

	/**
	 * 以下为魔法珠的玩法 根据选中的珠子的类型，设置其相同珠子的类型引爆，调用了地方闪电的引爆传播方式
	 */
	private void MagicJewels_Init() {
		m_MagicJewelsType = -1;
		m_MagicThunderDly = 0;
	}

	/** 执行魔法珠玩法 */
	private void MagicJewels_Exc() {

		// 没有触发魔法珠玩法
		if (m_MagicJewelsType == -1) {
			return;
		}

		// These are cleared after the fall and spawn steps have run, so falling and spawning stop
		// from the next frame on for as long as the effect lasts.
		m_IsMake = false;
		m_IsFall = false;

		m_MagicThunderDly += CCPUB.getDeltaTime_H(1);

		if (m_MagicThunderDly < MAGICJEWELSTHUNDER_DLY) { // 延时未到，return
			return;
		}

		m_MagicThunderDly = 0;

		int Ran_R = CCPUB.Random(MAP_R);
		int Ran_C = CCPUB.Random(MAP_C);

		int Cur_R;
		int Cur_C;
		for (R = 0; R < MAP_R; R++) {
			for (C = 0; C < MAP_C; C++) {

				Cur_R = (R + Ran_R) % MAP_R;
				Cur_C = (C + Ran_C) % MAP_C;

				// Only settled jewels of the hunted type that are not under ice are struck, one
				// per delay window.
				if (getCellType(Cur_R, Cur_C, true, false) != m_MagicJewelsType) {
					continue;
				}

				if (getCellCtrl(Cur_R, Cur_C) != CCJewels.C_WAIT) {
					continue;
				}

				setBlitz_S(Cur_R, Cur_C);
				return;

			}
		}

		// No matching jewel is left, so the effect ends and falling and spawning resume.
		m_MagicJewelsType = -1;

	}

	/* 设置魔法球的玩法 */
	public void MagicJewels_SET(int Magic_R, int Magic_C, int R, int C) {
		// The magic jewel is cleared before the target type is read. If (R, C) is empty or out of
		// range, the type is -1 and no strike sequence starts.
		AddScoreCombo();
		SetJewelsClr(Magic_R, Magic_C);
		m_MagicJewelsType = getCellType(R, C, false, false);
		m_MagicThunderDly = 0;

	}
}
