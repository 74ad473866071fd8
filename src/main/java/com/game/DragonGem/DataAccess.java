package com.game.DragonGem;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.content.Context;

/**
 * Reads and writes one file in the app's private files, for Data/CCSave.
 */
public class DataAccess {
	private FileInputStream m_Input;
	private FileOutputStream m_Output;

	/** False when the file does not exist yet. */
	public boolean OpenInputFile(Activity activity, String Name) {
		try {
			// openFileInput throws FileNotFoundException when no file of that name exists yet.
			m_Input = activity.openFileInput(Name);
			return true;
		} catch (FileNotFoundException e) {
			return false;
		}
	}

	/** Fills Buff from the file; a shorter file leaves the rest of Buff as it was. */
	public void read(byte[] Buff) {
		int Count = 0;
		try {
			int Len;
			// A read may return fewer bytes than asked for, so the loop goes on until Buff is full
			// or read returns -1 at the end.
			while (Count < Buff.length && (Len = m_Input.read(Buff, Count, Buff.length - Count)) > 0)
				Count += Len;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void CloseInputFile() {
		try {
			m_Input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean OpenOutFile(Activity activity, String Name) {
		try {
			// MODE_PRIVATE replaces any existing file, so write must be given the whole content.
			m_Output = activity.openFileOutput(Name, Context.MODE_PRIVATE);
			return true;
		} catch (FileNotFoundException e) {
			return false;
		}
	}

	public void write(byte[] Buff) {
		try {
			m_Output.write(Buff);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void CloseOutputFile() {
		try {
			m_Output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
