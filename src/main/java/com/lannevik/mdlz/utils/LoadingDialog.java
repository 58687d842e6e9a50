/*
 * Keeps one static progress dialog so that one object can show it and another can dismiss it.
 */
package com.lannevik.mdlz.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lannevik.mdlz.R;

/**
 * Dialogo modal de carga, compartido por las pantallas que esperan una pagina.
 */
public class LoadingDialog {

	private static ProgressDialog progressDialog;

	public static void showLoadingDialog(Activity activity) {
		// The dialog has no title and is indeterminate (the final true), with the cargando string
		// as its message.
		progressDialog = ProgressDialog.show(activity, null,
				activity.getString(R.string.cargando), true);
	}

	/**
	 * Sin dialogo mostrado no hace nada: onPageFinished llama aqui en cada pagina.
	 */
	public static void dismissLoadingDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
