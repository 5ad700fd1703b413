/* Replacement of J2ME's javax.microedition.rms.RecordStoreNotOpenException: only the members this project calls. */
package javax.microedition.rms;

public class RecordStoreNotOpenException extends RecordStoreException {
	public RecordStoreNotOpenException(String message) {
		super(message);
	}
}
