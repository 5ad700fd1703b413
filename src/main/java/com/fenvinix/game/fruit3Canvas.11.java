package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.R;
import com.fenvinix.title.sound_util.MusicPlayer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class fruit3Canvas {
	public static int screenY;
	private int GF13Time;
	private int GameFlow;
	private float Volume;
	private byte VolumeValue;
	private int betmoney;
	private Sprite betmoneysprite;
	private int bonusmoney;
	private Sprite bonusmoneysprite;
	private boolean isGamePause;
	private int isPhoneCall2;
	private int nowmoney;
	private Sprite nowmoneysprite;
	private int paymoney;
	private Sprite paymoneysprite;
	private int phoneCallTime;
	private Sprite restartGameSpr;
	private int gameFlowTemp = 0;
	private int[] nowmoneynumber = new int[8];
	private int[] betmoneynumber = new int[2];
	private int[] paymoneynumber = new int[7];
	private int[] bonusmoneynumber = new int[7];
	KeyCodeSet kcs;
	Graphics g;

	/**
	 * Draws nowmoney as up to eight digit frames, right-aligned so the ones digit is always at x
	 * 128, with each higher digit 12 pixels further left. For 4321 the frames 4, 3, 2, 1 go to x
	 * 92, 104, 116, 128. Leading zeros are never drawn.
	 */
	private void paintnowmoney() {
		// Each slot holds one decimal digit, with index 7 as the ones place. The later repeated
		// modulo steps reduce to a single modulo by the place above; for example, 4321 % 10000000
		// % 1000000 % 100000 % 10000 / 1000 is 4.
		nowmoneynumber[0] = (nowmoney / 10000000);
		nowmoneynumber[1] = (nowmoney % 10000000 / 1000000);
		nowmoneynumber[2] = (nowmoney % 10000000 % 1000000 / 100000);
		nowmoneynumber[3] = (nowmoney % 10000000 % 1000000 % 100000 / 10000);
		nowmoneynumber[4] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				/ 1000);
		nowmoneynumber[5] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				% 1000 / 100);
		nowmoneynumber[6] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				% 1000 % 100 / 10);
		nowmoneynumber[7] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				% 1000 % 100 % 10);
		if (nowmoney < 10) {
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 100) {
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 1000) {
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 10000) {
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 100000) {
			nowmoneysprite.setFrame(nowmoneynumber[3]);
			nowmoneysprite.setPosition(80, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 1000000) {
			nowmoneysprite.setFrame(nowmoneynumber[2]);
			nowmoneysprite.setPosition(68, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[3]);
			nowmoneysprite.setPosition(80, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 10000000) {
			nowmoneysprite.setFrame(nowmoneynumber[1]);
			nowmoneysprite.setPosition(56, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[2]);
			nowmoneysprite.setPosition(68, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[3]);
			nowmoneysprite.setPosition(80, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		// This branch is reached only when nowmoney is 10000000 or more, so all eight slots are
		// drawn starting at x 44.
		nowmoneysprite.setFrame(nowmoneynumber[0]);
		nowmoneysprite.setPosition(44, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[1]);
		nowmoneysprite.setPosition(56, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[2]);
		nowmoneysprite.setPosition(68, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[3]);
		nowmoneysprite.setPosition(80, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[4]);
		nowmoneysprite.setPosition(92, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[5]);
		nowmoneysprite.setPosition(104, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[6]);
		nowmoneysprite.setPosition(116, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[7]);
		nowmoneysprite.setPosition(128, screenY + 427);
		nowmoneysprite.paint(g);
	}

	/**
	 * Draws betmoney as one or two digits, with the ones digit fixed at x 299 and the tens digit
	 * at x 287. For 25, frame 2 is drawn at 287 and frame 5 at 299.
	 */
	private void paintbetmoney() {
		betmoneynumber[0] = (betmoney / 10);
		betmoneynumber[1] = (betmoney % 10);
		if (betmoney < 10) {
			betmoneysprite.setFrame(betmoneynumber[1]);
			betmoneysprite.setPosition(299, screenY + 427);
			betmoneysprite.paint(g);
			return;
		}
		betmoneysprite.setFrame(betmoneynumber[0]);
		betmoneysprite.setPosition(287, screenY + 427);
		betmoneysprite.paint(g);
		betmoneysprite.setFrame(betmoneynumber[1]);
		betmoneysprite.setPosition(299, screenY + 427);
		betmoneysprite.paint(g);
	}

	/**
	 * Draws paymoney as up to seven digits on the same row as the bet. Values below 100 use fixed
	 * positions 242 and 254. Wider values go through a loop where x is 170 plus an offset that
	 * starts smaller for each extra digit and grows by 12 per digit.
	 */
	private void paintpaymoney() {
		paymoneynumber[0] = (paymoney / 1000000);
		paymoneynumber[1] = (paymoney % 1000000 / 100000);
		paymoneynumber[2] = (paymoney % 1000000 % 100000 / 10000);
		paymoneynumber[3] = (paymoney % 1000000 % 100000 % 10000 / 1000);
		paymoneynumber[4] = (paymoney % 1000000 % 100000 % 10000 % 1000 / 100);
		paymoneynumber[5] = (paymoney % 1000000 % 100000 % 10000 % 1000 % 100 / 10);
		paymoneynumber[6] = (paymoney % 1000000 % 100000 % 10000 % 1000 % 100
				% 10 % 10);
		// The zero case lands here, so a payout of 0 still shows a single 0.
		if (paymoney < 10) {
			paymoneysprite.setFrame(paymoneynumber[6]);
			paymoneysprite.setPosition(254, screenY + 427);
			paymoneysprite.paint(g);
			return;
		}
		if (paymoney < 100) {
			paymoneysprite.setFrame(paymoneynumber[5]);
			paymoneysprite.setPosition(242, screenY + 427);
			paymoneysprite.paint(g);
			paymoneysprite.setFrame(paymoneynumber[6]);
			paymoneysprite.setPosition(254, screenY + 427);
			paymoneysprite.paint(g);
			return;
		}
		if (paymoney < 1000) {
			int i = 4;
			int j = 32;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (paymoney < 10000) {
			// For 1234, digits 1, 2, 3, 4 are drawn at x 194, 206, 218, 230.
			int i = 3;
			int j = 24;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (paymoney < 100000) {
			int i = 2;
			int j = 16;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (paymoney < 1000000) {
			int i = 1;
			int j = 8;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		int i = 0;
		int j = 0;
		while (i < 7) {
			paymoneysprite.setFrame(paymoneynumber[i]);
			paymoneysprite.setPosition(j + 170, screenY + 427);
			paymoneysprite.paint(g);
			i++;
			j += 12;
		}
	}

	/**
	 * Works the same way as paintpaymoney, but on the row at screenY + 86 with a base x of 60.
	 * Values below 100 use fixed positions 132 and 144.
	 */
	private void paintbonusmoney() {
		bonusmoneynumber[0] = (bonusmoney / 1000000);
		bonusmoneynumber[1] = (bonusmoney % 1000000 / 100000);
		bonusmoneynumber[2] = (bonusmoney % 1000000 % 100000 / 10000);
		bonusmoneynumber[3] = (bonusmoney % 1000000 % 100000 % 10000 / 1000);
		bonusmoneynumber[4] = (bonusmoney % 1000000 % 100000 % 10000 % 1000 / 100);
		bonusmoneynumber[5] = (bonusmoney % 1000000 % 100000 % 10000 % 1000
				% 100 / 10);
		bonusmoneynumber[6] = (bonusmoney % 1000000 % 100000 % 10000 % 1000
				% 100 % 10 % 10);
		if (bonusmoney < 10) {
			bonusmoneysprite.setFrame(bonusmoneynumber[6]);
			bonusmoneysprite.setPosition(144, screenY + 86);
			bonusmoneysprite.paint(g);
			return;
		}
		if (bonusmoney < 100) {
			bonusmoneysprite.setFrame(bonusmoneynumber[5]);
			bonusmoneysprite.setPosition(132, screenY + 86);
			bonusmoneysprite.paint(g);
			bonusmoneysprite.setFrame(bonusmoneynumber[6]);
			bonusmoneysprite.setPosition(144, screenY + 86);
			bonusmoneysprite.paint(g);
			return;
		}
		if (bonusmoney < 1000) {
			int i = 4;
			int j = 32;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (bonusmoney < 10000) {
			// For 1234, digits 1, 2, 3, 4 are drawn at x 84, 96, 108, 120.
			int i = 3;
			int j = 24;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (bonusmoney < 100000) {
			int i = 2;
			int j = 16;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (bonusmoney < 1000000) {
			int i = 1;
			int j = 8;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		int i = 0;
		int j = 0;
		while (i < 7) {
			bonusmoneysprite.setFrame(bonusmoneynumber[i]);
			bonusmoneysprite.setPosition(j + 60, screenY + 86);
			bonusmoneysprite.paint(g);
			i++;
			j += 12;
		}
	}

	private void playbetonemusic() {
		this.midiPlayer("/sound/testsound/bet.mid");
	}

	/**
	 * Starts the bet sound only when no player exists, so a request made while any sound is still
	 * held in KeyCodeSet.mp is dropped. The sound resource is fixed, and name does not choose it.
	 */
	private void midiPlayer(String name) {
		if (KeyCodeSet.mp == null) {
			KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.bet);
			KeyCodeSet.mp.setVolume(Volume);
			KeyCodeSet.mp.getPlayer().start();
		}
	}

	/**
	 * Sets the roll sound to repeat only while GameFlow is 2; in any other flow it plays once.
	 * Like midiPlayer, it does nothing while a player is still held.
	 */
	private void rollPlayer(String name) {
		if (KeyCodeSet.mp == null) {
			KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.roll);
			KeyCodeSet.mp.setVolume(Volume);
			if (GameFlow == 2) {
				KeyCodeSet.mp.setRepeat(true);
			}
			KeyCodeSet.mp.getPlayer().start();
		}
	}

	private void playrollmusic() {
		this.rollPlayer("/sound/testsound/roll.mid");
	}

	/**
	 * Clearing the shared reference is what lets the next midiPlayer or rollPlayer call create a
	 * new player. Without it, later sounds would be skipped.
	 */
	private void midiClose() {
		if (KeyCodeSet.mp != null) {
			KeyCodeSet.mp.closePlayer();
			KeyCodeSet.mp = null;
			System.gc();
		}
	}

	private void playbetallmusic() {
		this.midiPlayer("/sound/testsound/bet.mid");
	}

	/**
	 * Picks the result sound from the payout: 0 plays over, 1 to 49 plays wins0, 50 to 100 plays
	 * wins1, 101 to 200 plays wins2, and above 200 plays wins3. A negative value also gets wins0.
	 * When VolumeValue is 0, nothing is created or played. Unlike midiPlayer, this sets
	 * KeyCodeSet.mp even if it already holds a player.
	 */
	private void playpaymoneymusic(int i) {
		if (VolumeValue != 0) {
			if (i == 0) {
				KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.over);
				KeyCodeSet.mp.setRepeat(false);
				KeyCodeSet.mp.setVolume(Volume);
				KeyCodeSet.mp.getPlayer().start();
			} else {
				if (i < 50) {
					KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins0);
					KeyCodeSet.mp.setRepeat(false);
					KeyCodeSet.mp.setVolume(Volume);
					KeyCodeSet.mp.getPlayer().start();
				} else {
					if (i >= 50 && i <= 100) {
						KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins1);
						KeyCodeSet.mp.setRepeat(false);
						KeyCodeSet.mp.setVolume(Volume);
						KeyCodeSet.mp.getPlayer().start();
					} else {
						if (i > 100 && i <= 200) {
							KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins2);
							KeyCodeSet.mp.setRepeat(false);
							KeyCodeSet.mp.setVolume(Volume);
							KeyCodeSet.mp.getPlayer().start();
						} else {
							if (i > 200) {
								KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins3);
								KeyCodeSet.mp.setRepeat(false);
								KeyCodeSet.mp.setVolume(Volume);
								KeyCodeSet.mp.getPlayer().start();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Polls the phone-call state from kcs once per call. State 1 pauses the game, and state 2 is
	 * handled by the resume branch below.
	 */
	private void phoneCallDet2() {
		isPhoneCall2 = kcs.isPhoneCall2;
		if (isPhoneCall2 == 1) {
			System.out.println("暫停遊戲");
			midiClose();
			phoneCallTime = 0;
			// The flow is saved only on the first pause. Repeated state 1 polls would otherwise
			// overwrite gameFlowTemp with 13 and lose the flow to return to.
			if(!isGamePause) {
				gameFlowTemp	= GameFlow;
				System.out.println("暫停遊戲的gameFlowTemp: "+gameFlowTemp);
				isGamePause		= true;	
			}
			// Flow 13 is set on every state 1 poll, so the game stays in the pause flow for as
			// long as the state persists.
			GameFlow		= 13;
			System.out.println("GameFlow: "+GameFlow);
		} else {
			// In state 2, every tenth poll restarts the roll sound if it still reports playing
			// during flow 2. Closing it first is required, because rollPlayer ignores the request
			// while a player is held. The counter resets after each check.
			if (isPhoneCall2 == 2) {
				phoneCallTime ++;
				if(phoneCallTime>=10){
					if (KeyCodeSet.mp != null) {
						if (KeyCodeSet.mp != null
								&& KeyCodeSet.mp.getState() && GameFlow == 2) {

							midiClose();
							playrollmusic();

						}
					}
					phoneCallTime = 0;
				}
			}
		}
	}

	/**
	 * Frame 0 is used once GF13Time reaches 5, and frame 1 is used before that.
	 */
	private void restartGameSprAct() {
		//繼續遊戲按鈕
		if (GF13Time >= 5) {
			restartGameSpr.setFrame(0);
		} else {
			restartGameSpr.setFrame(1);
		}
	}

}
