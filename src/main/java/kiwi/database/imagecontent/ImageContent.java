package kiwi.database.imagecontent;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * An image loaded for a sprite or a map. image holds a plain png file (path + name + ".png"),
 * cimage an image taken from the combined file path + "image.bin" (entry name = image name, data =
 * the png bytes). Only one of the two is set.
 */
public class ImageContent {
	public Image image;
	public Image cimage;

	public Image getImage() {
		// The png file wins if both are set; null when neither loaded.
		return (image != null ? image : cimage);
	}

	public static ImageContent getImageContent(String name, String path) {
		ImageContent ic = new ImageContent();
		try {
			// Only IOException is caught; on failure image stays null, and getImage returns null.
			ic.image = Image.createImage(path + name + ".png");
		} catch (IOException ex) {
			System.out.println("image error " + name);
		}
		return ic;
	}

	public static ImageContent getCImageContent(String name, String path) {
		ImageContent ic = new ImageContent();
		InputStream is = ImageContent.class.getResourceAsStream(path + "image.bin");
		if (is != null) {
			FileCombo fc = new FileCombo(new DataInputStream(is), name);
			try {
				// If the name was not found, length is 0 and no image bytes are read.
				byte[] data = new byte[fc.length];
				fc.dis.readFully(data);
				ic.cimage = Image.createImage(data, 0, data.length);
			} catch (Exception ex) {
				System.out.println("image error " + name);
			}
			// Reached on success and on a failed decode alike, since both are caught above.
			fc.close();
		} else
			System.out.println("image error " + name);
		return ic;
	}
}
