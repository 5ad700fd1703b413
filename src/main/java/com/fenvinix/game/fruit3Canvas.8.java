package com.fenvinix.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// Draws the flashing fruit lights and the square lights on screen, depending on the current game state and counters.
public class fruit3Canvas {

    /* -------------------------------------------------
     * Member variable definitions
     * ------------------------------------------------- */
    /* Graphics objects */
    Graphics g;

    /* State machine */
    private int GameFlow;

    /* Screen-related */
    public static int screenY;

    /* Fruit index per cell and winning line flags */
    private int[] roidrecord = new int[9];
    /**
     * Ten line flags. A nonzero entry lights its line: 0 is the middle row, 1 the top row, 2 the
     * bottom row, 3 and 4 the diagonals, 5 to 7 the left, middle and right columns, 8 all nine
     * cells, and 9 every cell whose fruit index is 0.
     */
    private int[] multiplenumber = new int[10];

    /* Animation counters */
    private int fruitlightcount;
    /**
     * Decides whether state 2 walks the square lights one at a time (true) or lights all eight at
     * once on count 1 (false).
     */
    private boolean squarelightchange;
    /**
     * Step counter for the square lights. State 1 draws only on even values from 2 to 30, and
     * state 2 only on values from 1 to 15. Any other value draws nothing, which leaves a gap frame
     * in the animation.
     */
    private int squarelightcount = 0;

    /* Animation images */
    private Image fruitlightpic_seq[];
    /**
     * The eight square light images have different sizes. Each one is set as a single whole-image
     * frame when drawn, so each can be swapped without matching frame sizes.
     */
    private Image squarelightpic1;
    private Image squarelightpic2;
    private Image squarelightpic3;
    private Image squarelightpic4;
    private Image squarelightpic5;
    private Image squarelightpic6;
    private Image squarelightpic7;
    private Image squarelightpic8;

    /* Sprites */
    private Sprite fruitlightsprite;
    /**
     * One sprite is reused for every square light. Each draw sets its image and position and then
     * paints, so the previous image never carries over.
     */
    private Sprite squarelightsprite;


    /* -------------------------------------------------
     * Fruit light flash method
     * ------------------------------------------------- */
    private void fruitlightflash() {
        // All nine cells
        if (GameFlow == 4 && multiplenumber[8] != 0 && fruitlightcount == 1) {
            // Left column
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            // Cell x positions are 69, 160 and 251, which are 91 pixels apart. Row y positions are
            // 148, 233 and 318, which are 85 pixels apart, plus screenY. Every draw in this method
            // uses one of these nine positions.
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            // Every cell in this block uses the fruit index of roidrecord[2], so all nine cells
            // show the same light image.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(69, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);

            // Middle column
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 318 + screenY);
            fruitlightsprite.paint(g);
            // Right column
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(251, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);

        }
        // Middle row
        if (GameFlow == 4 && multiplenumber[0] != 0 && fruitlightcount == 1) {
            // The roidrecord grid layout is 4 1 7 for the top row, 3 0 6 for the middle row and 5
            // 2 8 for the bottom row. Index 0 is the centre cell.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[3]], 72, 72);
            fruitlightsprite.setPosition(69, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[6]], 72, 72);
            fruitlightsprite.setPosition(251, 233 + screenY);
            fruitlightsprite.paint(g);
        }
        // Top row
        if (GameFlow == 4 && multiplenumber[1] != 0 && fruitlightcount == 1) {
            // Top row: cells 4, 1 and 7 from left to right.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[1]], 72, 72);
            fruitlightsprite.setPosition(160, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
        }
        // Bottom row
        if (GameFlow == 4 && multiplenumber[2] != 0 && fruitlightcount == 1) {
            // Bottom row: cells 5, 2 and 8 from left to right.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 318 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Diagonal from top left to bottom right
        if (GameFlow == 4 && multiplenumber[3] != 0 && fruitlightcount == 1) {
            // Top-left 4, centre 0, bottom-right 8.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Diagonal from bottom left to top right
        if (GameFlow == 4 && multiplenumber[4] != 0 && fruitlightcount == 1) {
            // Bottom-left 5, centre 0, top-right 7.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
        }
        // Left column
        if (GameFlow == 4 && multiplenumber[5] != 0 && fruitlightcount == 1) {
            // Left column: cells 4, 3 and 5 from top to bottom.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[3]], 72, 72);
            fruitlightsprite.setPosition(69, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Middle column
        if (GameFlow == 4 && multiplenumber[6] != 0 && fruitlightcount == 1) {
            // Middle column: cells 1, 0 and 2 from top to bottom.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[1]], 72, 72);
            fruitlightsprite.setPosition(160, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Right column
        if (GameFlow == 4 && multiplenumber[7] != 0 && fruitlightcount == 1) {
            // Right column: cells 7, 6 and 8 from top to bottom.
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[6]], 72, 72);
            fruitlightsprite.setPosition(251, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Every cell whose fruit index is 0
        if (GameFlow == 4 && multiplenumber[9] != 0 && fruitlightcount == 1) {
            // The image index is always 0 inside these checks, so every matching cell gets the
            // light for fruit 0. Cells are tested in index order, not screen order.
            if (roidrecord[0] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
                fruitlightsprite.setPosition(160, 233 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[1] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[1]], 72, 72);
                fruitlightsprite.setPosition(160, 148 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[2] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
                fruitlightsprite.setPosition(160, 318 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[3] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[3]], 72, 72);
                fruitlightsprite.setPosition(69, 233 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[4] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
                fruitlightsprite.setPosition(69, 148 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[5] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
                fruitlightsprite.setPosition(69, 318 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[6] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[6]], 72, 72);
                fruitlightsprite.setPosition(251, 233 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[7] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
                // Top-right cell.
                fruitlightsprite.setPosition(251,148 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[8] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
                fruitlightsprite.setPosition(251, 318 + screenY);
                fruitlightsprite.paint(g);
            }
        }
    }

    /**
     * Draws one square light per call, chosen by GameFlow and squarelightcount. The lights run up
     * the left edge and then along the top, in this order: pic5 at y388, pic3 at y339, pic1 at
     * y251, pic2 at y164, pic4 at y116, then pic6, pic7 and pic8 at x119, 214 and 306. After that
     * the path comes back the same way. A full lap has 15 steps, with pic8 as the turning point
     * that is drawn only once.
     */
    private void squarelightflash() {
        // In state 1 a new light appears only on every second count. For example, count 2 is the
        // first light, count 16 is the turning point, and count 30 is the last light. Odd counts
        // draw nothing, so the light blinks as it moves. Because the tests form an else-if chain,
        // at most one light is drawn per call.
        if (GameFlow == 1 && squarelightcount == 2) {
            squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
            squarelightsprite.setPosition(24, 388 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 4) {
            squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
            squarelightsprite.setPosition(24, 339 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 6) {
            squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
            squarelightsprite.setPosition(24, 251 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 8) {
            squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
            squarelightsprite.setPosition(24, 164 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 10) {
            squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
            squarelightsprite.setPosition(24, 116 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 12) {
            squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
            squarelightsprite.setPosition(119, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 14) {
            squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
            squarelightsprite.setPosition(214, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 16) {
            squarelightsprite.setImage(squarelightpic8, squarelightpic8.getWidth(), squarelightpic8.getHeight());
            squarelightsprite.setPosition(306, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 18) {
            // The return half of the lap starts here. Positions 18 to 30 mirror 14 down to 2.
            squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
            squarelightsprite.setPosition(214, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 20) {
            squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
            squarelightsprite.setPosition(119, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 22) {
            squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
            squarelightsprite.setPosition(24, 116 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 24) {
            squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
            squarelightsprite.setPosition(24, 164 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 26) {
            squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
            squarelightsprite.setPosition(24, 251 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 28) {
            squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
            squarelightsprite.setPosition(24, 339 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 30) {
            squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
            squarelightsprite.setPosition(24, 388 + screenY);
            squarelightsprite.paint(g);
        }

        // State 2 does not depend on state 1. This is a separate if, so both chains are evaluated
        // on every call, but GameFlow lets at most one of them draw.
        if (squarelightchange) {

            // In state 2 the same 15-step lap runs one light per count, from 1 to 15. That is
            // twice the speed of state 1, with no blank frames.
            if (GameFlow == 2 && squarelightcount == 1) {
                squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
                squarelightsprite.setPosition(24, 388 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 2) {
                squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
                squarelightsprite.setPosition(24, 339 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 3) {
                squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
                squarelightsprite.setPosition(24, 251 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 4) {
                squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
                squarelightsprite.setPosition(24, 164 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 5) {
                squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
                squarelightsprite.setPosition(24, 116 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 6) {
                squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
                squarelightsprite.setPosition(119, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 7) {
                squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
                squarelightsprite.setPosition(214, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 8) {
                squarelightsprite.setImage(squarelightpic8, squarelightpic8.getWidth(), squarelightpic8.getHeight());
                squarelightsprite.setPosition(306, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 9) {
                // Return half of the state 2 lap. Counts 9 to 15 mirror 7 down to 1.
                squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
                squarelightsprite.setPosition(214, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 10) {
                squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
                squarelightsprite.setPosition(119, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 11) {
                squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
                squarelightsprite.setPosition(24, 116 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 12) {
                squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
                squarelightsprite.setPosition(24, 164 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 13) {
                squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
                squarelightsprite.setPosition(24, 251 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 14) {
                squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
                squarelightsprite.setPosition(24, 339 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 15) {
                squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
                squarelightsprite.setPosition(24, 388 + screenY);
                squarelightsprite.paint(g);
            }
        } else if (!squarelightchange && GameFlow == 2 && squarelightcount == 1) {
            // Light every square at once
            squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
            // All eight squares are drawn in the same path order in a single frame. This happens
            // only when the count is 1, so at other counts in this mode the squares stay unlit.
            squarelightsprite.setPosition(24, 388 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
            squarelightsprite.setPosition(24, 339 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
            squarelightsprite.setPosition(24, 251 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
            squarelightsprite.setPosition(24, 164 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
            squarelightsprite.setPosition(24, 116 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
            squarelightsprite.setPosition(119, 113 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
            squarelightsprite.setPosition(214, 113 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic8, squarelightpic8.getWidth(), squarelightpic8.getHeight());
            squarelightsprite.setPosition(306, 113 + screenY);
            squarelightsprite.paint(g);
        }
    }
}
