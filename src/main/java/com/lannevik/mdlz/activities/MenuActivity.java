/*
 * Hosts one screen at a time in the container and a list menu that swaps it: item 0 shows the
 * phones fragment and any other position shows the YouTube fragment, each one replacing the
 * container's current fragment. toggleMenu is public so code outside the class can open or close
 * the list, and picking an item always hides it again.
 */
package com.lannevik.mdlz.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.lannevik.mdlz.R;
import com.lannevik.mdlz.fragments.UtilPhonesFragment;
import com.lannevik.mdlz.fragments.YoutubeFragment;

/**
 * Actividad principal: muestra una pantalla en su contenedor y un menu, que se abre desde el
 * icono de la ActionBar, para cambiar de pantalla.
 */
public class MenuActivity extends Activity {

	private ListView listViewMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		listViewMenu = findViewById(R.id.listViewMenu);
		// Cada entrada de R.array.menu muestra la pantalla de su misma posicion
		listViewMenu.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Any position other than 0, not only 1, falls through to the YouTube fragment.
				showFragment(position == 0 ? new UtilPhonesFragment()
						: new YoutubeFragment());
				listViewMenu.setVisibility(View.GONE);
			}
		});
		// Tras recrearse, el FragmentManager ya restaura la pantalla anterior
		if (savedInstanceState == null) {
			showFragment(new UtilPhonesFragment());
		}
	}

	private void showFragment(Fragment fragment) {
		// replace drops whatever fragment the container holds, and commit runs later on the main
		// looper, so the new screen is not there when this returns.
		getFragmentManager().beginTransaction()
				.replace(R.id.container, fragment).commit();
	}

	/**
	 * Abre el menu si esta cerrado y lo cierra si esta abierto.
	 */
	public void toggleMenu() {
		listViewMenu.setVisibility(listViewMenu.getVisibility() == View.VISIBLE
				? View.GONE : View.VISIBLE);
	}
}
