package kiwi.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import com.fenvinix.J2meTestRunner;

import kiwi.database.map.Event;
import kiwi.database.map.Map;
import kiwi.database.newsprite.NewSprite;
import kiwi.database.newsprite.SpriteElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 17 (kiwi NewSprite) and 18 (kiwi Map). The data files are written at test start into
 * target/test-classes/kiwitest/, where Class.getResourceAsStream finds them as "/kiwitest/...".
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KiwiLibraryTest {
	static final String PATH = "/kiwitest/";
	static final File DIR = new File("target/test-classes/kiwitest/");
	/**
	 * These are opaque ARGB values, as getRGB returns them.
	 */
	static final int RED = 0xffff0000, GREEN = 0xff00ff00, BLUE = 0xff0000ff, WHITE = 0xffffffff;

	Image screen;
	Graphics g;

	@Before
	public void writeFiles() throws IOException {
		DIR.mkdirs();
		// Image 1, 16x8: left half red with a blue first column, right half green.
		Bitmap bmp = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 8; y++)
				bmp.setPixel(x, y, x == 0 ? BLUE : x < 8 ? RED : GREEN);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
		write("1.png", png.toByteArray());
		write("s1", sprite());
		write("m1", map());
		// The wanted entries are not the first ones, so the combined reader must skip.
		write("image.bin", combo(new String[] { "7", "1" }, new byte[][] { { 1, 2, 3 }, png.toByteArray() }));
		write("newsprite.bin", combo(new String[] { "s0", "s1" }, new byte[][] { { 9 }, sprite() }));
		write("map.bin", combo(new String[] { "m0", "m1" }, new byte[][] { { 9, 9 }, map() }));
		// A 40x30 image stands in for the screen, and pixel reads come from it.
		screen = Image.createImage(40, 30);
		g = screen.getGraphics();
		clear();
	}

	/* 17: load, sequences, timed frames, paint with offsets, clip, flash, collisions, mirror */
	@Test
	public void spriteFramesPaintAndCollisions() {
		NewSprite ns = NewSprite.getNewSprite("s1", PATH);
		NewSprite cns = NewSprite.getCNewSprite("s1", PATH);
		for (NewSprite s : new NewSprite[] { ns, cns }) {
			assertEquals(16, s.getWidth());
			assertEquals(8, s.getHeight());
			assertEquals(4, s.getFrameCount());// default sequence: every model frame
			s.setFrameSequenceData(0);
			s.setPosition(10, 5);
			clear();
			// The paint offset 3,1 adds to the position 10,5, so the sprite spans x 13 to 28:
			// column 13 is blue, 14 red, 21 green, and 29 lies outside.
			s.paint(g, 3, 1);
			assertEquals(BLUE, pixel(13, 6));
			assertEquals(RED, pixel(14, 6));
			assertEquals(GREEN, pixel(21, 13));
			assertEquals(WHITE, pixel(29, 6));
		}

		// sequence "walk": model frames 0 (100 ms), 2 (200 ms, offset 4,2), 1 (50 ms)
		assertEquals(3, ns.getFrameCount());
		// The total time is 100 + 200 + 50 = 350 ms.
		assertEquals(350, ns.getAllTime());
		// nextFrame is true only when it wraps: 0 to 1 and 1 to 2 give false, 2 to 0 gives true.
		// preFrame from 0 wraps to 2 (true), then goes to 1 (false).
		assertFalse(ns.nextFrame());
		assertFalse(ns.nextFrame());
		assertTrue(ns.nextFrame());
		assertEquals(0, ns.getFrame());
		assertTrue(ns.preFrame());
		assertEquals(2, ns.getFrame());
		assertFalse(ns.preFrame());
		assertEquals(1, ns.getFrame());

		ns.setFrame(0);
		assertFalse(ns.nextFrame(100));// strictly past the wait time only
		// The elapsed time adds up: 100 + 1 = 101 is past entry 0's 100 ms.
		assertTrue(ns.nextFrame(1));
		assertEquals(1, ns.getFrame());
		// Entry 1 waits 200 ms, but 400 ms still moves only one step, to 2. At the last entry
		// nextFrameToEnd stays put and returns true.
		assertFalse(ns.nextFrameToEnd(400));
		assertEquals(2, ns.getFrame());
		assertTrue(ns.nextFrameToEnd(60));
		assertEquals(2, ns.getFrame());
		// the frame shown at a time after basetime 1000, and -1 past the 350 ms sequence
		assertEquals(0, ns.getFrame(1000, 1050));
		assertEquals(2, ns.getFrame(1000, 1150));
		assertEquals(1, ns.getFrame(1000, 1320));
		assertEquals(-1, ns.getFrame(1000, 1350));
		ns.setFrameSequenceData(-1);// the default sequence starts at its first entry too
		assertEquals(0, ns.getFrame());
		ns.setFrameSequenceData(0);

		// frame 2 at offset 4,2: green at 0,0 and red at 16,0, outside the 16x8 sprite box
		ns.setFrame(1);
		clear();
		ns.paint(g, 3, 1);
		assertEquals(GREEN, pixel(17, 8));
		assertEquals(RED, pixel(34, 8));
		// Painting is now clipped to the 16x8 box at 13..28, so x 34 stays white.
		ns.ispaintregion = true;
		clear();
		ns.paint(g, 3, 1);
		assertEquals(GREEN, pixel(17, 8));
		assertEquals(WHITE, pixel(34, 8));
		assertEquals(40, g.getClipWidth());// clip restored
		ns.ispaintregion = false;

		// frame 1 is a flash frame: drawn pixels become argb, the black background transparent
		ns.setFrame(2);
		ns.setColor(BLUE);
		clear();
		ns.paint(g);
		assertEquals(BLUE, pixel(12, 6));
		assertEquals(WHITE, pixel(20, 6));
		ns.isflash = true;// flashtype 0 ORs argb into the pixel
		clear();
		ns.paint(g);
		// Red 0xffff0000 ORed with blue 0xff0000ff gives 0xffff00ff.
		assertEquals(0xffff00ff, pixel(12, 6));
		assertEquals(WHITE, pixel(20, 6));

		// frame 0 boxes: type 1 at 10,5 8x8, type 2 at 18,5 8x8 (edges exclusive)
		ns.setFrame(0);
		// The 1x1 rect at 17,6 lies in the type 1 box, which spans 10 to 18.
		assertTrue(ns.isColide(17, 6, 1, 1));
		// A rect starting at 26, the right edge of the type 2 box (18 + 8), does not collide;
		// neither does one ending at 10.
		assertFalse(ns.isColide(26, 6, 2, 2));
		assertFalse(ns.isColide(0, 0, 10, 10));
		assertFalse(ns.isColideType(20, 6, 2, 2, 1));
		assertTrue(ns.isColideType(20, 6, 2, 2, 2));
		// The rect at 20..22 hits only the type 2 box, so a type list matches only if it holds 2.
		assertTrue(ns.isColideType(20, 6, 2, 2, 1, 2));
		assertFalse(ns.isColideType(20, 6, 2, 2, 1, 3));
		// The rect at 16..20 hits both boxes, so type 1 in the list is enough.
		assertTrue(ns.isColideType(16, 6, 4, 1, 3, 1));

		// ref element: frame 3 paints ref 0 at 4,4 (plus the ref's own position)
		NewSprite ref = NewSprite.getNewSprite("s1", PATH);
		ref.setFrameSequenceData(0);
		ref.setPosition(1, 0);
		ns.setRefSprite(ref, 0);
		ns.setFrameSequenceData(2);
		clear();
		ns.paint(g);
		// The ref is drawn at sprite 10,5 + element 4,4 + ref position 1,0 = 15,9, with its blue
		// column there and green from 23.
		assertEquals(BLUE, pixel(15, 9));
		assertEquals(GREEN, pixel(23, 9));
		assertEquals(WHITE, pixel(14, 9));
	}

	/* a mirrored sequence entry mirrors the placements about the width and each element */
	@Test
	public void mirroredFrame() {
		NewSprite ns = NewSprite.getNewSprite("s1", PATH);
		ns.setFrameSequenceData(1);
		ns.setPosition(10, 5);
		ns.paint(g);
		// Mirroring about the width 16 puts the green half at 10..17 and the red half at 18..25,
		// with the blue column last, at 25.
		assertEquals(GREEN, pixel(10, 6));
		assertEquals(GREEN, pixel(17, 6));
		assertEquals(RED, pixel(18, 6));
		assertEquals(BLUE, pixel(25, 6));
		assertEquals(WHITE, pixel(26, 6));
		assertTrue(ns.isColideType(10, 6, 1, 1, 1));// boxes are not mirrored
	}

	/* getTrans(a, b) is a then b, checked against the MIDP meaning of each code */
	@Test
	public void transformsComposeAsD4() {
		assertEquals(Sprite.TRANS_NONE, SpriteElement.getTrans(Sprite.TRANS_MIRROR, Sprite.TRANS_MIRROR));
		assertEquals(Sprite.TRANS_ROT180, SpriteElement.getTrans(Sprite.TRANS_ROT90, Sprite.TRANS_ROT90));
		assertEquals(Sprite.TRANS_MIRROR_ROT90, SpriteElement.getTrans(Sprite.TRANS_MIRROR, Sprite.TRANS_ROT90));
		assertEquals(Sprite.TRANS_MIRROR_ROT270, SpriteElement.getTrans(Sprite.TRANS_ROT90, Sprite.TRANS_MIRROR));
		// x' = m[0]x + m[1]y, y' = m[2]x + m[3]y, y down, rotations clockwise
		int[][] m = { { 1, 0, 0, 1 }, { 1, 0, 0, -1 }, { -1, 0, 0, 1 }, { -1, 0, 0, -1 },
				{ 0, 1, 1, 0 }, { 0, -1, 1, 0 }, { 0, 1, -1, 0 }, { 0, -1, -1, 0 } };
		for (int a = 0; a < 8; a++)
			for (int b = 0; b < 8; b++) {
				// r must equal q times p, that is, a applied first. For example, MIRROR (-1,0,0,1)
				// then ROT90 (0,-1,1,0) gives 0,-1,-1,0, which is row 7, TRANS_MIRROR_ROT90.
				int[] p = m[a], q = m[b], r = m[SpriteElement.getTrans(a, b)];
				assertEquals(a + "," + b, q[0] * p[0] + q[1] * p[2], r[0]);
				assertEquals(a + "," + b, q[0] * p[1] + q[1] * p[3], r[1]);
				assertEquals(a + "," + b, q[2] * p[0] + q[3] * p[2], r[2]);
				assertEquals(a + "," + b, q[2] * p[1] + q[3] * p[3], r[3]);
			}
	}

	/* 18: load, paint layers, move and position, size, events and sprite collisions */
	@Test
	public void mapLayersAndEvents() {
		Map map = Map.getMap("m1", PATH, 40, 30);
		Map cmap = Map.getCMap("m1", PATH, 40, 30);
		for (Map m : new Map[] { map, cmap }) {
			assertEquals(32, m.getWidth());// size of the base layer (index 1)
			assertEquals(24, m.getHeight());
			m.setPosition(2, 3);
			clear();
			// Position 2,3 plus the offsets 1,1 puts the map's origin at 3,4. The top layer covers
			// 24x16 and the base layer 32x24, so x 35 and the point 2,3 stay white.
			m.paint(g, 1, 1, 0);
			assertEquals(BLUE, pixel(3, 4));// top layer tile 1
			assertEquals(RED, pixel(5, 5));
			// The point 13,5 lies in top cell 1,0, which holds 0, an empty cell.
			assertEquals(GREEN, pixel(13, 5));// empty top cell shows the layer below
			assertEquals(GREEN, pixel(20, 13));// top layer tile 2
			assertEquals(GREEN, pixel(34, 26));// below layer only
			assertEquals(WHITE, pixel(35, 5));
			assertEquals(WHITE, pixel(2, 3));
		}
		map.move(5, -1);
		assertEquals(7, map.getX());
		assertEquals(2, map.getY());

		Event e1 = event(0, 0, 8, 8), e2 = event(40, 0, 8, 8);
		// Events e1 at 0..8 and e2 at 40..48, on the 40-wide clip.
		map.eventlayer = new Event[] { e1, e2 };
		assertSame(e1, map.getEvent(g, 0, 0, 4, 4));
		assertNull(map.getEvent(g, 20, 20, 2, 2));
		NewSprite ns = NewSprite.getNewSprite("s1", PATH);
		ns.setFrameSequenceData(0);
		ns.setPosition(2, 2);// boxes: type 1 at 2..10, type 2 at 10..18
		// The type 1 box at 2..10 overlaps e1 at 0..8, so the type reported is 1.
		assertSame(e1, map.getColideEvent(g, ns));
		assertEquals(1, map.getColideType(g, ns));
		ns.setPosition(30, 0);// type 2 box at 38..46 hits e2, which lies outside the clip
		assertNull(map.getColideEvent(g, ns));
		assertEquals(-1, map.getColideType(g, ns));
		map.offx = -20;// as if painted further left: e2 now in the clip
		assertSame(e2, map.getColideEvent(g, ns));
		assertEquals(2, map.getColideType(g, ns));
		ns.setFrame(1);// a frame without boxes
		assertNull(map.getColideEvent(g, ns));
	}

	/**
	 * Field order and widths must match the sprite reader byte for byte; a shift garbles every
	 * later field.
	 */
	static byte[] sprite() throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		o.writeShort(16);
		o.writeShort(8);// width, height
		o.writeByte(1);
		o.writeInt(1);// image 1
		o.writeShort(3);// elements: left and right half of image 1, ref 0
		for (int x = 0; x <= 8; x += 8) {
			o.writeByte(0);
			o.writeByte(0);
			o.writeShort(x);
			o.writeShort(0);
			o.writeShort(8);
			o.writeShort(8);
		}
		o.writeByte(1);
		o.writeByte(0);
		o.writeShort(4);// frames
		// Elements are given as element, x, y, transform; boxes as x, y, w, h, type.
		frame(o, 100, false, new int[] { 0, 0, 0, 0, 1, 8, 0, 0 }, new int[] { 0, 0, 8, 8, 1, 8, 0, 8, 8, 2 });
		frame(o, 50, true, new int[] { 0, 0, 0, 0 }, new int[0]);
		frame(o, 200, false, new int[] { 1, 0, 0, 0, 0, 16, 0, 0 }, new int[0]);
		frame(o, 10, false, new int[] { 2, 4, 4, 0 }, new int[0]);
		o.writeBoolean(false);
		o.writeByte(3);// sequences: frame, x, y, transform per entry
		// Entries: model frame 0 at 0,0; frame 2 at 4,2; frame 1 at 0,0.
		seq(o, "walk", new int[] { 0, 0, 0, 0, 2, 4, 2, 0, 1, 0, 0, 0 });
		seq(o, "mirror", new int[] { 0, 0, 0, Sprite.TRANS_MIRROR });
		seq(o, "ref", new int[] { 3, 0, 0, 0 });
		// There is one ref slot, which setRefSprite fills.
		o.writeByte(1);// refs
		return bo.toByteArray();
	}

	static void frame(DataOutputStream o, int wait, boolean flash, int[] els, int[] boxes)
			throws IOException {
		o.writeShort(wait);
		o.writeBoolean(flash);
		// The element count is a short but the box count is a byte; in each box only the type is a
		// byte.
		o.writeShort(els.length / 4);
		for (int i = 0; i < els.length; i += 4) {
			o.writeShort(els[i]);
			o.writeShort(els[i + 1]);
			o.writeShort(els[i + 2]);
			o.writeByte(els[i + 3]);
		}
		o.writeByte(boxes.length / 5);
		for (int i = 0; i < boxes.length; i++) {
			if (i % 5 == 4)
				o.writeByte(boxes[i]);
			else
				o.writeShort(boxes[i]);
		}
	}

	static void seq(DataOutputStream o, String name, int[] entries) throws IOException {
		o.writeUTF(name);
		o.writeShort(entries.length / 4);
		for (int i = 0; i < entries.length; i++) {
			// Each entry is three shorts followed by a one-byte transform.
			if (i % 4 == 3)
				o.writeByte(entries[i]);
			else
				o.writeShort(entries[i]);
		}
	}

	/* top layer 3x2 tiles of image 1: tile 1 at 0,0 and tile 2 at 2,1; base layer 4x3 of tile 2 */
	static byte[] map() throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		// Two layers, the top layer written first.
		o.writeByte(2);
		layer(o, 3, 2, new int[] { 1, 0, 0, 0, 0, 2 });
		layer(o, 4, 3, new int[] { 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 });
		o.writeByte(1);// base layer
		return bo.toByteArray();
	}

	static void layer(DataOutputStream o, int cols, int rows, int[] cells) throws IOException {
		// Cells follow row by row; 0 is empty and tile numbers start at 1 (tile 1 is the left 8x8
		// of image 1).
		o.writeInt(1);// image 1, 8x8 tiles
		o.writeShort(8);
		o.writeShort(8);
		o.writeShort(cols);
		o.writeShort(rows);
		for (int i = 0; i < cells.length; i++)
			o.writeShort(cells[i]);
	}

	static byte[] combo(String[] names, byte[][] data) throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		// Each entry's length lets the reader skip entries it does not want.
		o.writeShort(names.length);
		for (int i = 0; i < names.length; i++) {
			o.writeUTF(names[i]);
			o.writeInt(data[i].length);
			o.write(data[i]);
		}
		return bo.toByteArray();
	}

	static void write(String name, byte[] data) throws IOException {
		FileOutputStream out = new FileOutputStream(new File(DIR, name));
		out.write(data);
		out.close();
	}

	static Event event(int x, int y, int w, int h) {
		Event e = new Event();
		e.x = x; e.y = y; e.w = w; e.h = h;
		return e;
	}

	void clear() {
		// The clip is reset first, so the fill covers all 40x30 even after a test has narrowed the
		// clip.
		g.setClip(0, 0, 40, 30);
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, 40, 30);
	}

	int pixel(int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0];
	}
}
