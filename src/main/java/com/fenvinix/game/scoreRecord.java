/*
 * Persists two integer money values, each as the decimal text of record 1 in its own record store,
 * "nowmoney" or "bonusmoney". A getter opens its store and either parses record 1 or seeds an
 * empty store with "0" through addNewRecord; a saver writes the number's text to record 1. All
 * methods share the rms field, so addNewRecord writes to whichever store a caller has just opened
 * there. Every exception is swallowed, so a read that fails returns 0.
 */
package com.fenvinix.game;

import javax.microedition.rms.RecordStore;

public class scoreRecord {
	private RecordStore rms = null;
	private byte[] tempData = null;

	public int getnowmoney() {
		int returnscore=0;
		try {
			rms = RecordStore.openRecordStore("nowmoney", true);
			// An empty store gets a first record of "0", so later saves can overwrite record 1. The
			// next ID is above 1 only once a record exists.
			if (rms.getNextRecordID() > 1) {
				tempData = rms.getRecord(1);
				returnscore=Integer.parseInt(new String(tempData));
				rms.closeRecordStore();
			} else {
				this.addNewRecord(0);
				returnscore=0;
			}
		} catch (Exception e) {
		}
		// Runs on every path, even after an exception, so the store is closed; any exception from
		// closing is ignored.
		try {
			rms.closeRecordStore();
		} catch (Exception e) {
		}
		tempData = null;
		return returnscore;
	}
	public int getbonusmoney() {
		int returnscore=0;
		try {
			rms = RecordStore.openRecordStore("bonusmoney", true);
			if (rms.getNextRecordID() > 1) {
				tempData = rms.getRecord(1);
				returnscore=Integer.parseInt(new String(tempData));
				rms.closeRecordStore();
			} else {
				this.addNewRecord(0);
				returnscore=0;
			}
		} catch (Exception e) {
		}
		try {
			rms.closeRecordStore();
		} catch (Exception e) {
		}
		tempData = null;
		return returnscore;
	}
	/**
	 * Appends the number's text to the store currently held in rms, which the caller must have
	 * opened; on an empty store this record gets ID 1.
	 */
	public void addNewRecord(int score) {
		String scores = Integer.toString(score);
		byte[] recordData = scores.getBytes(); 
		try {
			rms.addRecord(recordData, 0, recordData.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		tempData = null;
	}
	public void savenowmoney(int score) {
		String scores=Integer.toString(score);
		byte[] recordData = scores.getBytes();
		try {
			rms = RecordStore.openRecordStore("nowmoney", true);
			rms.setRecord(1, recordData, 0, recordData.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			rms.closeRecordStore();
		} catch (Exception e) {
		}
		tempData = null;
	}
	public void savebonusmoney(int score) {
		String scores=Integer.toString(score);
		byte[] recordData = scores.getBytes();
		try {
			rms = RecordStore.openRecordStore("bonusmoney", true);
			// Overwrites record 1 once it exists, otherwise adds it, so the first save to an empty
			// store still lands at ID 1.
			if(rms.getNextRecordID()>1){
				rms.setRecord(1, recordData, 0, recordData.length);		
			}
			else{
				rms.addRecord(recordData, 0, recordData.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			rms.closeRecordStore();
		} catch (Exception e) {
		}
		tempData = null;
	}
	public void delAllRecord(String rname) {
		try {
			RecordStore.deleteRecordStore(rname);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
