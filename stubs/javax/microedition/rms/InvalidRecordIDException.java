/* Replacement of J2ME's javax.microedition.rms.InvalidRecordIDException: only the members this project calls. */
package javax.microedition.rms;

public class InvalidRecordIDException extends RecordStoreException {
	public InvalidRecordIDException(String message) {
		super(message);
	}
}
