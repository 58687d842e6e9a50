/*
 * Shows a web page inside the fragment. onCreateView first replaces the action bar with a custom
 * title view and then returns the inflated layout. onActivityCreated runs after that view exists:
 * it shows a loading dialog, sets up the WebView and loads the channel address. The
 * WebViewClient's onPageFinished closes the dialog. The menu icon in the action bar calls
 * toggleMenu on the host activity, which must therefore be a MenuActivity.
 */
package com.lannevik.mdlz.fragments;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevik.mdlz.R;
import com.lannevik.mdlz.activities.MenuActivity;
import com.lannevik.mdlz.utils.LoadingDialog;

/**
 * Esta clase establece el fragmento de visualizar el Youtube desde el aplicativo movil.
 * 
 */
public class YoutubeFragment extends Fragment {
	
	public YoutubeFragment(){
		super();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inicializa la ActionBar con un titulo personalizado
		initActionBar();
		// Configura el layout y la vista correspondiente a este fragmento.
	    View youtubeView = inflater.inflate(R.layout.activity_youtube, container, false);
		// Se retorna el layout generado
	    return youtubeView;
	}
	
	/**
	 * Hides the default title, home icon and logo so that only the custom view is shown, then
	 * colors the bar. The title layout is inflated with a null parent, so its layout params are
	 * passed explicitly to setCustomView.
	 */
	@SuppressLint({ "NewApi", "InflateParams" }) private void initActionBar() {
		ActionBar actionBar = getActivity().getActionBar();
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);

		// Set actionbar color
		ColorDrawable colorDrawable = new ColorDrawable(getResources()
				.getColor(R.color.azul));
		actionBar.setBackgroundDrawable(colorDrawable);
		// Get custom view
		View v = ((LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.view_actionbar_title, null);

		// Custom title
		TextView textViewTitle = v.findViewById(R.id.textViewTitle);
		textViewTitle.setText(R.string.title_fragment_Youtube);

		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.FILL_PARENT,
				ActionBar.LayoutParams.FILL_PARENT);
		ImageView imageViewIconMenu = v
				.findViewById(R.id.imageViewIconMenu);
		// The cast assumes the host is a MenuActivity. Any other host would throw
		// ClassCastException when the icon is clicked.
		imageViewIconMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((MenuActivity) getActivity()).toggleMenu();
			}
		});
		actionBar.setCustomView(v, params);
	}
	
	@SuppressLint("SetJavaScriptEnabled") 
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LoadingDialog.showLoadingDialog(getActivity());
		// getView() returns the view built in onCreateView, and it is available here because
		// onActivityCreated runs after that view is created.
		WebView webview = getView().findViewById(R.id.webView);
		webview.getSettings().setJavaScriptEnabled(true);
		// Loading the URL and returning true keeps followed links inside this WebView instead of
		// handing them to another app.
		webview.setWebViewClient(new WebViewClient() {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	view.loadUrl(url);
	            return true;
	        }
	        @Override
	        public void onPageFinished(WebView view, String url) {
        		// Closes the dialog opened in onActivityCreated once a page load completes.
        		LoadingDialog.dismissLoadingDialog();
	        }
	    });
		webview.loadUrl("http://www.youtube.com/user/comunicacionlomas");
	}
}
