package kiwi.database.imagecontent;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Opens one entry of a combined file (newsprite.bin, map.bin, image.bin).
 * Layout: short entry count, then per entry: UTF name, int length, length bytes of data.
 */
public class FileCombo {
	public DataInputStream dis;
	public int length;

	public FileCombo(DataInputStream in, String name) {
		dis = in;
		try {
			// A count of zero or less reads no entry and goes straight to the not-found path.
			short count = in.readShort();
			for (int i = 0; i < count; i++) {
				String entry = in.readUTF();
				length = in.readInt();
				// The stream is left at the start of the matching entry's data.
				if (entry.equals(name))
					return;
				// Skips this entry's data, so the next read lands on the following entry's name.
				in.readFully(new byte[length]);
			}
			// No entry has this name: the stream is left at the end and reading it fails.
			System.out.println("filecombo error " + name);
			// With no match, callers that read length bytes read none.
			length = 0;
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public void close() {
		try {
			dis.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
