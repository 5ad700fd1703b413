/*
 * Loads an animated sprite from a binary stream and plays it back. The stream holds the size,
 * image contents, elements, frames, optional named frame sequences and a count of referenced
 * sprites. Playback moves seqindex through a flat sequence array of four shorts per entry: frame
 * index, x offset, y offset and a transform flag. The timed stepping methods add elapsed time to
 * wt and compare it against the current frame's waittime. paint either draws the frame directly or
 * renders it offscreen and recolors it pixel by pixel. getNewSpriteFrame writes static mirror
 * state on NewSpriteFrame on every lookup, so that state is shared by all sprites.
 */
package kiwi.database.newsprite;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import kiwi.database.imagecontent.FileCombo;
import kiwi.database.imagecontent.ImageContent;

public class NewSprite {
	public short width = 100;
	public short height = 100;

	public ImageContent[] model_imagecontent;
	public NewSpriteFrame[] model_frame;
	public SpriteElement[] model_element;
	public boolean ispaintregion;

	byte anchor;
	short anchor_width;
	short anchor_height;

	public byte seqdataindex;
	public short[][] frameseqdata;

	public short[] frameseq;
	public int seqindex;
	public int relative_x;
	public int relative_y;
	public int x;
	public int y;
	public NewSprite[] refnewsprite;
	public NewSprite beatknewsprite;

	public boolean isVisible = true;
	public boolean isrgb = true;
	public Graphics flashg;
	public Image flashimage;
	public int[] rgb;// convert using flash image

	public boolean isflash;
	public boolean isalpha;
	public boolean iseffect;
	public byte flashtype;
	public int argb = 0xffffffff;
	public int trans = 0;
	public int wt = 0;
	public boolean isbeatk;
	public boolean isatk;

	/**
	 * Reading runs first, and then index -1 builds the default sequence, which needs model_frame
	 * to be set.
	 */
	public NewSprite(DataInputStream dis, String path, boolean iscombine) {
		readData(dis, path, iscombine);
		setFrameSequenceData(-1);
	}

	/**
	 * The copy shares the model arrays and sequence data by reference. Position, transform,
	 * visibility, color and the flash buffer keep their field defaults.
	 */
	public NewSprite(NewSprite ns) {
		this.width = ns.width;
		this.height = ns.height;
		this.model_imagecontent = ns.model_imagecontent;
		this.model_frame = ns.model_frame;
		this.model_element = ns.model_element;
		this.ispaintregion = ns.ispaintregion;
		this.seqdataindex = ns.seqdataindex;
		this.frameseqdata = ns.frameseqdata;
		this.frameseq = ns.frameseq;
		this.seqindex = ns.seqindex;
		this.refnewsprite = ns.refnewsprite;
	}

	public void readData(DataInputStream dis, String path, boolean iscombine) {
		try {
			width = dis.readShort();
			height = dis.readShort();

			// Each image id is read as an int and turned into its decimal string name. It is
			// loaded through the combined loader when iscombine is set, or through the plain
			// loader otherwise.
			model_imagecontent = new ImageContent[dis.readByte()];
			for (int i = 0; i < model_imagecontent.length; i++) {
				if (iscombine)
					model_imagecontent[i] = ImageContent
							.getCImageContent(String.valueOf(dis.readInt()),
									path);
				else
					model_imagecontent[i] = ImageContent.getImageContent(String
							.valueOf(dis.readInt()), path);
			}

			model_element = new SpriteElement[dis.readShort()];

			for (int i = 0; i < model_element.length; i++) {
				// A type byte other than 0 or 1 leaves that slot null.
				byte type = dis.readByte();
				switch (type) {
				case 0x00:
					model_element[i] = new NewSpriteElement(dis);
					break;
				case 0x01:
					model_element[i] = new NewSpriteRefElement(dis);
					break;
				}
			}
			model_frame = new NewSpriteFrame[dis.readShort()];
			for (int i = 0; i < model_frame.length; i++) {
				model_frame[i] = new NewSpriteFrame(dis);
			}
			ispaintregion = dis.readBoolean();
			// A count of zero or less leaves frameseqdata null, so setFrameSequenceData then falls
			// back to the default sequence.
			byte count = dis.readByte();
			if (count > 0) {
				frameseqdata = new short[count][];
				for (int i = 0; i < count; i++) {
					// sequence name, not used
					dis.readUTF();
					short seqCount = dis.readShort();
					if (seqCount > 0) {
						// Each entry takes four shorts, and the fourth is read from a single byte,
						// so seqCount 3 gives 12 shorts. An empty sequence becomes one all-zero
						// entry: frame 0, no offset, flag 0.
						short[] seq = new short[seqCount * 4];
						for (int j = 0; j < seqCount; j++) {
							seq[j * 4] = dis.readShort();
							seq[j * 4 + 1] = dis.readShort();
							seq[j * 4 + 2] = dis.readShort();
							seq[j * 4 + 3] = (short) dis.readByte();
						}
						frameseqdata[i] = seq;
					} else {
						frameseqdata[i] = new short[4];
					}
				}
			}
			// Only the slot count is read here; the slots stay null until setRefSprite fills them.
			refnewsprite = new NewSprite[dis.readByte()];
		} catch (IOException ex) {
			ex.printStackTrace();

		}
	}

	public void setAnchor(int anchor, int a_w, int a_h) {
		this.anchor = (byte) anchor;
		this.anchor_width = (short) a_w;
		this.anchor_height = (short) a_h;
	}

	public void setFrameSequence(short[] temp) {
		frameseq = temp;
		seqindex = 0;
	}

	public void setFrameSequenceData(int index) {
		seqdataindex = (byte) index;
		// The default sequence has one entry per model frame in order, with zero offsets and
		// flags. For example, 3 frames give {0,0,0,0, 1,0,0,0, 2,0,0,0}.
		if (index == -1 || frameseqdata == null || index >= frameseqdata.length) {
			frameseq = new short[model_frame.length * 4];
			for (int i = 0; i < model_frame.length; i++) {
				frameseq[i * 4] = (short) i;
			}
			seqindex = 0;
			return;
		}
		if (frameseqdata != null) {
			frameseq = frameseqdata[index];
			seqindex = 0;
		}
	}

	public int getFrameSequenceData() {
		return seqdataindex;
	}

	/* switch to next frame */
	public boolean nextFrame() {
		// The index wraps to the start, and the method returns true on the wrap. With 4 entries
		// and seqindex 3, value is 4, seqindex becomes 0, and the result is true.
		int value = seqindex + 1;
		seqindex = value % getFrameCount();

		return (value >= getFrameCount());

	}

	public boolean nextFrame(long addtime) {
		wt += addtime;
		boolean b=false;
		// The comparison is strict, and each pass reduces wt modulo the current frame's waittime
		// before advancing, so the next pass tests against the new frame's waittime. With waittime
		// 100 and wt 250, wt becomes 50 and the frame advances once. A waittime of 0 makes the
		// modulo throw ArithmeticException.
		while (wt > getWaitTime()) {
			wt = wt % getWaitTime();
			nextFrame();
			b =true;
		}
		return b;
	}

	/**
	 * Unlike nextFrame, this stops on the last entry instead of wrapping. It returns true once the
	 * last frame's time has run out, and the leftover wt is kept.
	 */
	public boolean nextFrameToEnd(long addtime) {
		wt += addtime;
		while (wt > getWaitTime()) {
			wt = wt % getWaitTime();
			if (getFrame() == getFrameCount() - 1)
				return true;
			nextFrame();
		}
		return false;
	}

	public boolean preFrame() {
		// Adding the count before the modulo keeps the index non-negative. From seqindex 0 with 4
		// entries, value is -1 and seqindex becomes 3, returning true.
		int value = (seqindex - 1);
		seqindex = (value + getFrameCount())
				% getFrameCount();

		return (value < 0);
	}

	public int getWaitTime() {
		return getNewSpriteFrame().waittime;
	}

	public void setFrame(int seqindex) {
		this.seqindex = seqindex;
	}

	public int getFrame() {
		return seqindex;
	}

	public NewSpriteFrame getNewSpriteFrame() {
		try {
			// A flag of 2 in the entry's fourth short selects mirroring, and the sprite width is
			// passed along for it through the static fields. Any exception, such as an index
			// outside frameseq or model_frame, prints the array sizes and returns null.
			if (frameseq[getFrame() * 4 + 3] == 2) {
				NewSpriteFrame.ismirror = true;
				NewSpriteFrame.width = width;
			} else {
				NewSpriteFrame.ismirror = false;
			}
			return model_frame[frameseq[seqindex * 4]];
		} catch (Exception e) {
			System.out.println(model_frame.length + " "+ frameseq.length +" "+ seqindex );
			return null;
		}
	}

	public boolean isColide(int x, int y, int w, int h) {
		return getNewSpriteFrame().isColide(x, y, w, h, getX(), getY());
	}

	public boolean isColideType(int x, int y, int w, int h, int type) {
		return getNewSpriteFrame().isColideType(x, y, w, h, getX(), getY(),
				type);
	}

	public boolean isColideType(int x, int y, int w, int h, int type1,
			int type2) {
		return getNewSpriteFrame().isColideType(x, y, w, h, getX(), getY(),
				type1, type2);
	}

	public int getFrame(int basetime, long starttime) {
		// Steps through frameseq an entry (four shorts) at a time. It returns the frame index of
		// the entry showing at starttime, or -1 once starttime is past the whole span.
		for (int i = 0; i < frameseq.length; i += 4) {
			int time = model_frame[frameseq[i]].waittime;
			// With waittimes 100 and 200 and basetime 0, starttime 150 misses the span [0,100). It
			// then falls in [100,300), so the second entry's frame index is returned.
			if (starttime >= basetime && starttime < time + basetime)
				return frameseq[i];
			basetime += time;
		}
		return -1;
	}

	/* transform */
	public void setTransform(int trans) {
		this.trans = trans;
	}

	public void setRelativePos(int x, int y) {
		this.relative_x = x;
		this.relative_y = y;
	}

	public void setBeatkSprite(NewSprite ns) {
		// The attached sprite takes over this sprite's current relative and screen position.
		beatknewsprite = ns;
		beatknewsprite.setRelativePos(relative_x, relative_y);
		beatknewsprite.setPosition(x, y);
	}

	public void setRefSprite(NewSprite ns, int index) {
		// An index past the slot count is ignored.
		if (index < refnewsprite.length)
			refnewsprite[index] = ns;
	}

	/* screen position */
	public void move(int x, int y) {
		this.x += x;
		this.y += y;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/* visible */
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public boolean isVisible() {
		return isVisible;
	}

	/* paint */
	public void paint(Graphics g, int offsetx, int offsety) {
		if (isVisible) {
			// The entry's own flag is combined with the sprite-wide trans.
			int ttrans = SpriteElement.getTrans(frameseq[getFrame() * 4 + 3],
					trans);
			offsetx += getOffsetX();
			offsety += getOffsetY();
			// The clip is saved so that it can be restored after the optional region clip below.
			int cx = g.getClipX();
			int cy = g.getClipY();
			int cw = g.getClipWidth();
			int ch = g.getClipHeight();

			if (ispaintregion)
				g.setClip(this.x + offsetx, this.y + offsety, width, height);
			NewSpriteFrame nsf = getNewSpriteFrame();
			if (nsf != null) {
				// The offscreen path is used when isrgb is set and either the frame flashes or
				// alpha mode is on. The buffer is created lazily, then filled with flashg's
				// current color to clear it.
				if (isrgb && (nsf.isflash || isalpha)) {
					buildFlash();
					flashg.fillRect(0, 0, flashimage.getWidth(), flashimage
							.getHeight());
				}
				// The offscreen frame is drawn with offsets only, so it lands relative to the
				// buffer origin instead of the screen position.
				if (isrgb && (nsf.isflash || isalpha))
					nsf.paint(flashg, this, offsetx, offsety, ttrans);
				else
					nsf.paint(g, this, this.x + offsetx, this.y + offsety,
							ttrans);

				if (isrgb && (nsf.isflash || isalpha)) {
					flashimage.getRGB(rgb, 0, width, 0, 0, width, height);
					for (int x = 0; x < rgb.length; x++) {

						int temp = rgb[x];
						// Opaque black counts as background and becomes fully transparent. Other
						// pixels are ORed with argb when flashtype is 0, ANDed when it is 1, and
						// left unchanged for other types. Without isflash, every drawn pixel
						// becomes argb, giving a solid silhouette. For example, argb 0x80ff0000
						// ORed with 0xff00ff00 gives 0xffffff00.
						if (temp == 0xff000000)// black
							rgb[x] = 0;
						else {
							if (isflash) {
								if (flashtype == 0) {// plus
									rgb[x] = argb | rgb[x];
								} else if (flashtype == 1) {// sub
									rgb[x] = argb & rgb[x];
								}
							} else
								rgb[x] = argb;
						}
					}

					
					// The recolored buffer is drawn at x and y without the sequence offsets, with
					// alpha processing on.
					g.drawRGB(rgb, 0, flashimage.getWidth(), this.x, this.y,
							flashimage.getWidth(), flashimage.getHeight(), true);
				}
				g.setClip(cx, cy, cw, ch);
			}
		}
	}

	public void paint(Graphics g) {
		paint(g, 0, 0);
	}

	public static void screenVibrate(Graphics g, Vector v) {
		// Walking backwards lets finished entries be removed without skipping the next element.
		for (int i = v.size() - 1; i >= 0; i--) {
			ScreenData sd = (ScreenData) v.elementAt(i);
			sd.run(g);
			if (sd.isover())
				v.removeElementAt(i);

		}
	}

	/* lazily create the offscreen flash buffer */
	void buildFlash() {
		// The buffer is sized from width and height on first use only.
		if (flashimage == null) {
			flashimage = Image.createImage(width, height);
			flashg = flashimage.getGraphics();
			rgb = new int[width * height];
		}
	}

	public void setIsAlpha(boolean isalpha) {
		this.isalpha = isalpha;
	}

	public void setColor(int argb) {
		this.argb = argb;
		// Setting a color also makes sure the offscreen buffer exists.
		buildFlash();
	}

	/* ========================================-> getAllTime */
	public int getAllTime() {
		int value = 0;
		// The total is summed over sequence entries, so a model frame repeated in the sequence
		// counts each time.
		for (int i = 0; i < getFrameCount(); i++) {
			value += getTime(i);
		}
		return value;
	}

	public int getTime(int frame) {
		return model_frame[frameseq[frame * 4]].waittime;
	}

	/**
	 * start is inclusive and end is exclusive; both are sequence entry indexes.
	 */
	public int getTime(int start, int end) {
		int value = 0;
		for (int i = start; i < end; i++) {
			value += getTime(i);
		}
		return value;
	}

	/* =====================================-> getwidth & getheight */
	public int getWidth() {
		// The 90 and 270 degree rotations, mirrored or not, swap width and height.
		return (isTranChange() ? height : width);
	}

	public int getHeight() {
		return (isTranChange() ? width : height);
	}

	private boolean isTranChange() {
		return (trans == Sprite.TRANS_MIRROR_ROT270
				|| trans == Sprite.TRANS_MIRROR_ROT90
				|| trans == Sprite.TRANS_ROT90 || trans == Sprite.TRANS_ROT270);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getDrawX() {
		// The relative position is treated as the sprite's center.
		return (relative_x - width / 2);
	}

	public int getDrawY() {
		return (relative_y - height / 2);
	}

	public int getOffsetX() {
		return frameseq[getFrame() * 4 + 1];
	}

	public int getOffsetY() {
		return frameseq[getFrame() * 4 + 2];
	}

	public int getFrameCount() {
		// The frame count is the number of entries, which is four shorts each.
		return (frameseq.length / 4);
	}

	String name;

	public static NewSprite getNewSprite(int id) {
		return getNewSprite(String.valueOf(id), "/newsprite/");
	}

	public static NewSprite getNewSprite(String name) {
		return getNewSprite(name, "/newsprite/");
	}

	public static NewSprite getNewSprite(int id, String path) {
		return getNewSprite(String.valueOf(id), path);
	}

	public static NewSprite getNewSprite(String name, String path) {
		// Path and name are joined directly, so the path needs its trailing slash. A missing
		// resource prints a message and returns null.
		InputStream is = NewSprite.class.getResourceAsStream(path + name);
		if (is != null) {
			DataInputStream dis = new DataInputStream(is);
			NewSprite sprite = new NewSprite(dis, path, false);
			sprite.name = name;
			try {
				dis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return sprite;
		}
		System.out.println("newsprite error " + name);
		return null;
	}

	public static NewSprite getCNewSprite(String name, String path) {
		// Sprites are read from the single archive newsprite.bin under the path, selected through
		// FileCombo by name. The sprite is read with combined image loading, and its name field is
		// left unset.
		InputStream is = ImageContent.class.getResourceAsStream(path
				+ "newsprite.bin");
		if (is != null) {
			FileCombo fc = new FileCombo(new DataInputStream(is), name);
			NewSprite sprite = new NewSprite(fc.dis, path, true);
			fc.close();
			return sprite;
		}
		System.out.println("newsprite error " + name);
		return null;
	}

}
