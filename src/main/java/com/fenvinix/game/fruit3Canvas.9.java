package com.fenvinix.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws the ring of eight number lamps around the board. One shared sprite is re-imaged and moved
 * for every lamp. Each lamp always keeps the same picture and the same screen spot, and every y is
 * shifted by screenY.
 */
public class fruit3Canvas {

    /**
     * Vertical offset added to every lamp's y, so the whole ring moves together when this changes.
     */
    public static int screenY;
	private Image numberlightpic1,numberlightpic2,numberlightpic3,numberlightpic4,numberlightpic5,numberlightpic6,numberlightpic7,numberlightpic8; //数字灯图
	private Sprite numberlightsprite;							  //数字灯精灵
	private int numberlightcount;                                 //数字灯计数器
	/**
	 * Slots 0 to 7 each light one lamp in flow 4: slot i lights numberlightpic(i+1). A non-zero
	 * slot 8 lights all eight. Slot 9 is never read here.
	 */
	private int[] multiplenumber=new int[10];                     //数字等倍率数组
	private boolean numberlightchange = false;                    //数字等状态改变标志
	private int GameFlow;                                         //游戏流程标志
	/**
	 * Must be set to the current frame's Graphics before numberlightflash runs. Every lamp paints
	 * straight into it.
	 */
	Graphics g;

	/* 数字灯闪亮 */
	private void numberlightflash(){
		
		// Flow 1 runs a sweep that moves one lamp every other count. Only even counts from 2 to 30
		// paint, and odd counts leave the ring dark. The order is 8,7,6,4,2,1,3,5 out and
		// 3,1,2,4,6,7,8 back. Lamp 5 is the turning point at count 16, and lamp 8 starts and ends
		// it at 2 and 30.
		if(GameFlow==1&&numberlightcount==2){
			// The frame size equals the whole image, so each lamp picture is one frame. Call
			// setImage before setPosition and paint, since setImage can reset the frame.
			numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
			// The same coordinates go with numberlightpic8 everywhere below. Keep them in step if
			// a lamp moves.
			numberlightsprite.setPosition(282, 116+screenY);
			numberlightsprite.paint(g);
		}else{
			if(GameFlow==1&&numberlightcount==4){
				numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
				numberlightsprite.setPosition(189, 116+screenY);
				numberlightsprite.paint(g);
			}else{
				if(GameFlow==1&&numberlightcount==6){
					numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
					numberlightsprite.setPosition(96, 116+screenY);
					numberlightsprite.paint(g);
				}else{
					if(GameFlow==1&&numberlightcount==8){
						numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
						numberlightsprite.setPosition(46, 126+screenY);
						numberlightsprite.paint(g);
					}else{
						if(GameFlow==1&&numberlightcount==10){
							numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
							numberlightsprite.setPosition(43, 167+screenY);
							numberlightsprite.paint(g);
						}else{
							if(GameFlow==1&&numberlightcount==12){
								numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
								numberlightsprite.setPosition(43, 256+screenY);
								numberlightsprite.paint(g);
							}else{
								if(GameFlow==1&&numberlightcount==14){
									numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
									numberlightsprite.setPosition(42, 343+screenY);
									numberlightsprite.paint(g);
								}else{
									// The sweep turns around here. Every count after this one
									// retraces the earlier lamps in reverse.
									if(GameFlow==1&&numberlightcount==16){
										numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
										numberlightsprite.setPosition(47, 388+screenY);
										numberlightsprite.paint(g);
									}else{
										if(GameFlow==1&&numberlightcount==18){
											numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
											numberlightsprite.setPosition(42, 343+screenY);
											numberlightsprite.paint(g);
										}else{
											if(GameFlow==1&&numberlightcount==20){
												numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
												numberlightsprite.setPosition(43, 256+screenY);
												numberlightsprite.paint(g);
											}else{
												if(GameFlow==1&&numberlightcount==22){
													numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
													numberlightsprite.setPosition(43, 167+screenY);
													numberlightsprite.paint(g);
												}else{
													if(GameFlow==1&&numberlightcount==24){
														numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
														numberlightsprite.setPosition(46, 126+screenY);
														numberlightsprite.paint(g);
													}else{
														if(GameFlow==1&&numberlightcount==26){
															numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
															numberlightsprite.setPosition(96, 116+screenY);
															numberlightsprite.paint(g);
														}else{
															if(GameFlow==1&&numberlightcount==28){
																numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
																numberlightsprite.setPosition(189, 116+screenY);
																numberlightsprite.paint(g);
															}else{
																if(GameFlow==1&&numberlightcount==30){
																	numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
																	numberlightsprite.setPosition(282, 116+screenY);
																	numberlightsprite.paint(g);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Flow 2 uses the same 15-lamp sweep as flow 1, but it moves one lamp per count from 1 to
		// 15, so it runs twice as fast. This happens only while numberlightchange is true.
		if(numberlightchange){
			// Flow 1 and flow 2 can never match on the same call, so this chain and the one above
			// never both paint.
			if(GameFlow==2&&numberlightcount==1){
				numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
				numberlightsprite.setPosition(282, 116+screenY);
				numberlightsprite.paint(g);
			}else{
				if(GameFlow==2&&numberlightcount==2){
					numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
					numberlightsprite.setPosition(189, 116+screenY);
					numberlightsprite.paint(g);
				}else{
					if(GameFlow==2&&numberlightcount==3){
						numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
						numberlightsprite.setPosition(96, 116+screenY);
						numberlightsprite.paint(g);
					}else{
						if(GameFlow==2&&numberlightcount==4){
							numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
							numberlightsprite.setPosition(46, 126+screenY);
							numberlightsprite.paint(g);
						}else{
							if(GameFlow==2&&numberlightcount==5){
								numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
								numberlightsprite.setPosition(43, 167+screenY);
								numberlightsprite.paint(g);
							}else{
								if(GameFlow==2&&numberlightcount==6){
									numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
									numberlightsprite.setPosition(43, 256+screenY);
									numberlightsprite.paint(g);
								}else{
									if(GameFlow==2&&numberlightcount==7){
										numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
										numberlightsprite.setPosition(42, 343+screenY);
										numberlightsprite.paint(g);
									}else{
										// This is the midpoint of the fast sweep, where it matches
										// count 16 of flow 1.
										if(GameFlow==2&&numberlightcount==8){
											numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
											numberlightsprite.setPosition(47, 388+screenY);
											numberlightsprite.paint(g);
										}else{
											if(GameFlow==2&&numberlightcount==9){
												numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
												numberlightsprite.setPosition(42, 343+screenY);
												numberlightsprite.paint(g);
											}else{
												if(GameFlow==2&&numberlightcount==10){
													numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
													numberlightsprite.setPosition(43, 256+screenY);
													numberlightsprite.paint(g);
												}else{
													if(GameFlow==2&&numberlightcount==11){
														numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
														numberlightsprite.setPosition(43, 167+screenY);
														numberlightsprite.paint(g);
													}else{
														if(GameFlow==2&&numberlightcount==12){
															numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
															numberlightsprite.setPosition(46, 126+screenY);
															numberlightsprite.paint(g);
														}else{
															if(GameFlow==2&&numberlightcount==13){
																numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
																numberlightsprite.setPosition(96, 116+screenY);
																numberlightsprite.paint(g);
															}else{
																if(GameFlow==2&&numberlightcount==14){
																	numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
																	numberlightsprite.setPosition(189, 116+screenY);
																	numberlightsprite.paint(g);
																}else{
																	if(GameFlow==2&&numberlightcount==15){
																		numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
																		numberlightsprite.setPosition(282, 116+screenY);
																		numberlightsprite.paint(g);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else{
			// With numberlightchange false, count 1 of flow 2 shows every lamp lit at once instead
			// of the sweep. Any other count paints nothing in this state. The !numberlightchange
			// test repeats the else, so it changes nothing.
			if((!numberlightchange)&&GameFlow==2&&numberlightcount==1){
				numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
				numberlightsprite.setPosition(189, 116+screenY);
				numberlightsprite.paint(g);
				// Reusing one sprite works because each paint draws at once. Only the last
				// setImage and setPosition stay on the sprite after the call.
				numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
				numberlightsprite.setPosition(282, 116+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
				numberlightsprite.setPosition(96, 116+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
				numberlightsprite.setPosition(46, 126+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
				numberlightsprite.setPosition(42, 343+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
				numberlightsprite.setPosition(43, 256+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
				numberlightsprite.setPosition(43, 167+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
				numberlightsprite.setPosition(47, 388+screenY);
				numberlightsprite.paint(g);
			}
		}
		// Flow 4 paints only at count 1. A non-zero slot 8 lights the whole ring. The per-slot
		// checks below still run afterwards, so a lit slot is drawn a second time over the same
		// spot, which looks the same.
		if(GameFlow==4&&multiplenumber[8]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
			numberlightsprite.setPosition(42, 343+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
			numberlightsprite.setPosition(43, 256+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
			numberlightsprite.setPosition(43, 167+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
			numberlightsprite.setPosition(189, 116+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
			numberlightsprite.setPosition(282, 116+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
			numberlightsprite.setPosition(96, 116+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
			numberlightsprite.setPosition(46, 126+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
			numberlightsprite.setPosition(47, 388+screenY);
			numberlightsprite.paint(g);
		}
		// Each slot is tested on its own, so any mix of lamps can be lit together. For example,
		// slots 0 and 7 non-zero light lamps 1 and 8 only.
		if(GameFlow==4&&multiplenumber[0]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
			numberlightsprite.setPosition(43, 256+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[1]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
			numberlightsprite.setPosition(43, 167+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[2]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
			numberlightsprite.setPosition(42, 343+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[3]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
			numberlightsprite.setPosition(46, 126+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[4]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
			numberlightsprite.setPosition(47, 388+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[5]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
			numberlightsprite.setPosition(96, 116+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[6]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
			numberlightsprite.setPosition(189, 116+screenY);
			numberlightsprite.paint(g);
		}
		// This is the last slot checked. Slot 8 was handled above, and no slot beyond it is read.
		if(GameFlow==4&&multiplenumber[7]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
			numberlightsprite.setPosition(282, 116+screenY);
			numberlightsprite.paint(g);
		}
	}

}
