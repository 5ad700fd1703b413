/* Replacement of J2ME's javax.microedition.rms.RecordStoreNotFoundException: only the members this project calls. */
package javax.microedition.rms;

public class RecordStoreNotFoundException extends RecordStoreException {
	public RecordStoreNotFoundException(String message) {
		super(message);
	}
}
