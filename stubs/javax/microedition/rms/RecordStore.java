/* Replacement of J2ME's javax.microedition.rms.RecordStore on android: only the members this project calls. */
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.lcdui.game.GameCanvas;

/**
 * A store is the file "rms_" + name in the files folder of GameCanvas.lastContext, written through
 * on each change: next record id, record count, then id, length and bytes of each record.
 * Opening an open store again gives the same object; it closes when closed as often as opened.
 */
public class RecordStore {
	private static final Hashtable<String, RecordStore> open = new Hashtable<String, RecordStore>();

	private final String name;
	private final File file;
	private final TreeMap<Integer, byte[]> records = new TreeMap<Integer, byte[]>();
	private int nextId = 1, opened;

	private RecordStore(String name, File file) throws RecordStoreException {
		this.name = name;
		this.file = file;
		if (!file.exists()) {
			save();
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				nextId = in.readInt();
				for (int n = in.readInt(); n > 0; n--) {
					int id = in.readInt();
					byte[] b = new byte[in.readInt()];
					in.readFully(b);
					records.put(id, b);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(name + ": " + e);
		}
	}

	private static File file(String name) {
		return new File(GameCanvas.lastContext.getFilesDir(), "rms_" + name);
	}

	/**
	 * Names of any length are accepted; J2ME rejects names over 32 characters with
	 * IllegalArgumentException.
	 */
	public static synchronized RecordStore openRecordStore(String name, boolean createIfNecessary) throws RecordStoreException {
		RecordStore rs = open.get(name);
		if (rs == null) {
			File f = file(name);
			if (!createIfNecessary && !f.exists())
				throw new RecordStoreNotFoundException(name);
			rs = new RecordStore(name, f);
			open.put(name, rs);
		}
		rs.opened++;
		return rs;
	}

	public static synchronized void deleteRecordStore(String name) throws RecordStoreException {
		if (open.containsKey(name))
			throw new RecordStoreException(name + " is open");
		if (!file(name).delete())
			throw new RecordStoreNotFoundException(name);
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (RecordStore.class) {
			check();
			if (--opened == 0)
				open.remove(name);
		}
	}

	private void check() throws RecordStoreNotOpenException {
		if (opened == 0)
			throw new RecordStoreNotOpenException(name);
	}

	private void save() throws RecordStoreException {
		try {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			try {
				out.writeInt(nextId);
				out.writeInt(records.size());
				for (Map.Entry<Integer, byte[]> r : records.entrySet()) {
					out.writeInt(r.getKey());
					out.writeInt(r.getValue().length);
					out.write(r.getValue());
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(name + ": " + e);
		}
	}

	public synchronized int getNextRecordID() throws RecordStoreException {
		check();
		return nextId;
	}

	public synchronized byte[] getRecord(int id) throws RecordStoreException {
		check();
		byte[] b = records.get(id);
		if (b == null)
			throw new InvalidRecordIDException(name + " record " + id);
		// A record with no data gives an empty array, where J2ME's RecordStore returns null.
		return b.clone();
	}

	public synchronized int addRecord(byte[] data, int offset, int length) throws RecordStoreException {
		check();
		// A null data array throws here even when length is 0, which J2ME's addRecord accepts.
		records.put(nextId, Arrays.copyOfRange(data, offset, offset + length));
		nextId++;
		save();
		return nextId - 1;
	}

	public synchronized void setRecord(int id, byte[] data, int offset, int length) throws RecordStoreException {
		check();
		if (!records.containsKey(id))
			throw new InvalidRecordIDException(name + " record " + id);
		records.put(id, Arrays.copyOfRange(data, offset, offset + length));
		save();
	}
}
