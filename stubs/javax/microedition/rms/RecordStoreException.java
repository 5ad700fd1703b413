/* Replacement of J2ME's javax.microedition.rms.RecordStoreException: only the members this project calls. */
package javax.microedition.rms;

public class RecordStoreException extends Exception {
	public RecordStoreException(String message) {
		super(message);
	}
}
