package com.lannevik.mdlz.fragments;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevik.mdlz.R;
import com.lannevik.mdlz.activities.MenuActivity;

/**
 * Lists fixed phone numbers. Each image button places a call directly, and the fragment sets up
 * its own title in the activity's action bar.
 */
public class UtilPhonesFragment extends Fragment {

	/**
	 * The public no-argument constructor lets the framework re-create the fragment after a
	 * configuration change or process restart.
	 */
	public UtilPhonesFragment() {
		super();
	}

	/**
	 * The action bar is reconfigured every time the view is created, so returning to this fragment
	 * restores its title and menu icon.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inicializa la ActionBar con un titulo personalizado
		initActionBar();
		// Configura el layout y la vista correspondiente a este fragmento.
		View utilPhonesView = inflater.inflate(R.layout.fragment_util_phones,
				container, false);
		// Asigno la fuente para los textView
		setTextViewFonts(utilPhonesView);
		// Obtiene la instancia del boton de Emergencias e invoca la actividad
		// de llamar a un telefono habilitando el boton si obtiene el evento
		// click
		ImageButton emergencias = utilPhonesView
				.findViewById(R.id.imageButton1);
		emergencias.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_CALL dials at once, with no confirmation screen as ACTION_DIAL would
				// show. The app needs the CALL_PHONE permission, or startActivity throws
				// SecurityException.
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:107"));
				startActivity(callIntent);
			}
		});
		// Obtiene la instancia del boton de Defensa e invoca la actividad
		// de llamar a un telefono habilitando el boton si obtiene el evento
		// click
		ImageButton defensa = utilPhonesView
				.findViewById(R.id.imageButton2);
		defensa.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:103"));
				startActivity(callIntent);
			}
		});
		// Obtiene la instancia del boton de Emergencia Policiales e invoca la
		// actividad de llamar a un telefono habilitando el boton si obtiene el
		// evento click
		ImageButton emergenciasPoliciales = utilPhonesView
				.findViewById(R.id.imageButton3);
		emergenciasPoliciales.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:911"));
				startActivity(callIntent);
			}
		});
		// Obtiene la instancia del boton de Centro de Proteccion Urbana e
		// invoca la actividad de llamar a un telefono habilitando el boton si
		// obtiene el evento click
		ImageButton centro = utilPhonesView
				.findViewById(R.id.imageButton4);
		centro.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:147"));
				startActivity(callIntent);
			}
		});
		// Obtiene la instancia del boton de Atencion al Vecino e invoca la
		// actividad de llamar a un telefono habilitando el boton si obtiene el
		// evento click
		ImageButton atencionVecino = utilPhonesView
				.findViewById(R.id.imageButton5);
		atencionVecino.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The number is kept as a String so the leading zero survives. The resulting URI
				// is "tel:08001225662".
				String phone = "08001225662";
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phone));
				startActivity(callIntent);
			}
		});

		return utilPhonesView;
	}

	/**
	 * One Typeface loaded from assets is shared by all ten text views. The fragment must be
	 * attached, because getActivity() is used. The asset path must exist, or createFromAsset
	 * throws.
	 */
	private void setTextViewFonts(View utilPhonesView) {
		Typeface exo2Regular = Typeface.createFromAsset(getActivity()
				.getApplicationContext().getAssets(),
				"fonts/Exo2-Regular.ttf");
		// Obtengo la instancia de TextView para Emergencias Medicas y le asigno
		// la fuente
		TextView textViewEmergenciasMedicas = utilPhonesView
				.findViewById(R.id.textViewEmergenciasMedicas);
		textViewEmergenciasMedicas.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para Centro de Atencion al Vecino y
		// le asigno la fuente
		TextView textViewCentroAtencionVecino = utilPhonesView
				.findViewById(R.id.textViewCentroAtencionVecino);
		textViewCentroAtencionVecino.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para Centro de Proteccion Urbana y
		// le asigno la fuente
		TextView textViewCentroProteccionUrbana = utilPhonesView
				.findViewById(R.id.textViewCentroProteccionUrbana);
		textViewCentroProteccionUrbana.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para Defensa Civil y le asigno la
		// fuente
		TextView textViewDefensaCivil = utilPhonesView
				.findViewById(R.id.textViewDefensaCivil);
		textViewDefensaCivil.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para Emergencias Policiales y le
		// asigno la fuente
		TextView textViewEmergenciasPoliciales = utilPhonesView
				.findViewById(R.id.textViewEmergenciasPoliciales);
		textViewEmergenciasPoliciales.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para el numero de Emergencias
		// Medicas y le asigno la fuente
		TextView textViewEmergenciasMedicasNum = utilPhonesView
				.findViewById(R.id.textViewEmergenciasMedicasNum);
		textViewEmergenciasMedicasNum.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para el numero del Centro de
		// Atencion al Vecino y le asigno la fuente
		TextView textViewCentroAtencionVecinoNum = utilPhonesView
				.findViewById(R.id.textViewCentroAtencionVecinoNum);
		textViewCentroAtencionVecinoNum.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para el numero del Centro de
		// Proteccion Urbana y le asigno la fuente
		TextView textViewCentroProteccionUrbanaNum = utilPhonesView
				.findViewById(R.id.textViewCentroProteccionUrbanaNum);
		textViewCentroProteccionUrbanaNum.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para el numero de Defensa Civil y le
		// asigno la fuente
		TextView textViewDefensaCivilNum = utilPhonesView
				.findViewById(R.id.textViewDefensaCivilNum);
		textViewDefensaCivilNum.setTypeface(exo2Regular);
		// Obtengo la instancia de TextView para el numero de Emergencias
		// Policiales y le asigno la fuente
		TextView textViewEmergenciasPolicialesNum = utilPhonesView
				.findViewById(R.id.textViewEmergenciasPolicialesNum);
		textViewEmergenciasPolicialesNum.setTypeface(exo2Regular);
	}

	@SuppressLint({ "NewApi", "InflateParams" })
	private void initActionBar() {
		// The host activity's theme must provide an action bar; getActionBar() returns null
		// otherwise.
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
		textViewTitle.setText(R.string.title_fragment_Util_Phones);

		// FILL_PARENT in both directions stretches the custom title view across the whole action
		// bar.
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.FILL_PARENT,
				ActionBar.LayoutParams.FILL_PARENT);
		ImageView imageViewIconMenu = v
				.findViewById(R.id.imageViewIconMenu);
		// The host must be a MenuActivity, or this cast fails when the icon is tapped.
		imageViewIconMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((MenuActivity) getActivity()).toggleMenu();
			}
		});
		actionBar.setCustomView(v, params);
	}
}
