/*
 * Downloads ad markup from a URL on a new thread, but Request blocks on the task's result, so it
 * returns only after the download ends or fails. A failure leaves mXml unchanged, which is null
 * before any success. GetAdXml returns the stored markup.
 */
package com.norbera.common.XmlData;

import com.norbera.common.ToastHandler;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.FutureTask;

public class AdData {
	String mXml;

	public AdData(ToastHandler handler) {
	}

	public void Request(String url) {
		FutureTask<String> task = new FutureTask<>(() -> {
			try (InputStream in = new URL(url).openStream()) {
				return new String(in.readAllBytes());
			}
		});
		new Thread(task).start();
		try {
			mXml = task.get();
		} catch (Exception e) {
			// no ad
		}
	}

	public static String GetAdXml(AdData ad) {
		return ad.mXml;
	}
}
