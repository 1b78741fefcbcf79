/*
 * Runs a swim test form: the typed age is turned by a FitnessTestScorer into an age group shown as
 * a Roman numeral, and the typed time is turned into swim points shown in the score field. The two
 * text watchers and updateResult share categoryIndex, previousCategoryIndex and swimScore, and
 * together they decide when time entry and the save button are enabled. Saving goes through a
 * dialog that requires a name before saveData writes a GarjasRecord through DatabaseHelper and
 * clears the form. The share menu item builds a text from the current fields and hands it to other
 * apps.
 */
package com.alderen.samapta.pages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.alderen.samapta.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

import unnamed.BannerAdRequest;
import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.FacebookLinkContent;
import unnamed.FacebookShareDialog;
import unnamed.FitnessTestScorer;
import unnamed.GarjasRecord;
import unnamed.MessageHelper;

public class RenangActivity extends BaseActivity {

	/**
	 * Read in onCreate from the launching intent's "kelamin" extra, and set to 1 when that key is
	 * absent.
	 */
	private int gender;

	private Context context;

	private EditText ageField;
	private EditText timeField;
	private EditText scoreField;
	private EditText categoryField;
	private FitnessTestScorer calculator;
	protected int categoryIndex = 0;
	/**
	 * Group from before the latest age edit, so the age watcher can tell a change of group from a
	 * repeat of the same group.
	 */
	protected int previousCategoryIndex = 0;
	/**
	 * Last points returned by the scorer; the score field shows the same value as text.
	 */
	protected int swimScore = 0;
	private Button saveButton;
	
	private AlphaAnimation clickAnimation;

	/**
	 * Kept as a field so saveData can dismiss the save dialog once the insert succeeds.
	 */
	private AlertDialog dialog;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_renang_form);

		context = this;
		// Click feedback for the save button, fading it from fully opaque to 0.7 alpha.
		clickAnimation = new AlphaAnimation(1,0.7f);

		getSupportActionBar().setTitle("Samapta Renang");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		gender = getIntent().getExtras().getInt("kelamin",1);

		calculator = new FitnessTestScorer(1);

		// The views must be bound before resetResults and setTimeEnabled touch them.
		initViews();
		resetResults();
		setTimeEnabled(false);

		AdView mAdView = (AdView) findViewById(R.id.ad_view);
		BannerAdRequest adRequest = new BannerAdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	private void initViews() {
		ageField = (EditText) findViewById(R.id.age);
		timeField = (EditText) findViewById(R.id.time);
		scoreField = (EditText) findViewById(R.id.score);
		categoryField = (EditText) findViewById(R.id.category);

		ageField.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable s) {
				if(s.length()>0){
					// The old group is stored before the scorer recomputes it from the new age, so
					// the comparison below sees both values.
					previousCategoryIndex = categoryIndex;
					calculator.setAge(Integer.parseInt(ageField.getText().toString()));
					categoryIndex = calculator.getAgeGroup();
					categoryField.setText(toRoman(categoryIndex));

					// Results are cleared only when the group changes to 0. If the group was
					// already 0, the category keeps the empty text that toRoman gives for 0 and
					// the score is left as it is.
					if (categoryIndex!=previousCategoryIndex) {
						if(categoryIndex==0){
							resetResults();
						}
					}
					// Time entry is open only while the age maps to a group above 0.
					setTimeEnabled(categoryIndex>0);
					updateResult();
				}else{
					// Clearing the age locks time entry, clears the category and score and
					// disables save.
					setTimeEnabled(false);
					resetResults();
					saveButton.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}
		});

		timeField.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// A cleared time clears its score, and updateResult then disables save.
				if(s.length()==0){
					scoreField.setText("0");
				}
				updateResult();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}
		});

		saveButton = (Button) findViewById(R.id.btn_simpan);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				showSaveDialog();
			}
		});
		// Stays disabled until updateResult sees both age and time filled and an age group.
		saveButton.setEnabled(false);

	}

	private void resetResults(){
		categoryField.setText("-");
		scoreField.setText("0");
	}

	private void setTimeEnabled(boolean enable){
		timeField.setEnabled(enable);
	}

	/**
	 * Kept as two separate try blocks so a failed score calculation still updates the save button.
	 * Saving is enabled only when both age and time are filled and the age has a group.
	 */
	protected void updateResult() {
		try{
			// The time text goes to the scorer exactly as typed. If setSwimTime or getSwimPoints
			// throws, the catch leaves the score field at its previous value.
			if(timeField.length()>0){
				String timeValue = timeField.getText().toString();
				System.out.println("waktu : "+timeValue);

				calculator.setSwimTime(timeValue);
				swimScore = calculator.getSwimPoints();
				System.out.println("nilai renang : "+swimScore);
				scoreField.setText(String.valueOf(swimScore));
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		try{
			// The score field is not checked here, so saving depends only on age and time being
			// filled and on the age's group.
			if (MessageHelper.isEmpty(ageField) ||
					MessageHelper.isEmpty(timeField) || categoryIndex==0){
				saveButton.setEnabled(false);
			}else{
				saveButton.setEnabled(true);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch(id){
			case android.R.id.home:
				// The action bar's up arrow takes the same path as the back key.
				onBackPressed();
				return true;
			case R.id.share:
				shareResult();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void showSaveDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View childView = getLayoutInflater().inflate(R.layout.view_dialog_simpan, null);
		builder.setView(childView);

		final MaterialEditText namaField	= (MaterialEditText) childView.findViewById(R.id.nama);
		final MaterialEditText keteranganField	= (MaterialEditText) childView.findViewById(R.id.keterangan);

		builder.setTitle("Simpan Data Garjas");
		// This empty listener only makes the builder add the button. The real handler is attached
		// after show, because getButton returns the button once the dialog is shown. A listener
		// set on the button itself does not dismiss the dialog, so a missing name keeps it open.
		builder.setPositiveButton("Simpan",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});

		dialog = builder.create();
		dialog.show();
		Button positiveButton =	dialog.getButton(DialogInterface.BUTTON_POSITIVE);

		positiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean cancel = false;
				View focusView = null;
				namaField.setError(null);
				// Only the name is checked, so the notes may be left blank.
				if (TextUtils.isEmpty(namaField.getText().toString())) {
					namaField.setError("Harus diisi");
					focusView = namaField;
					cancel = true;
				}
				if (cancel) {
					// There was an error; don't attempt saveData and focus the first
					// form field with an error.
					focusView.requestFocus();
				} else {
					saveData(namaField.getText().toString(),keteranganField.getText().toString());
				}
			}
		});
	}

	/**
	 * Stores record type 3. Only the run slots hold the swim time and score, and every other
	 * slot is an empty string. On success the form is cleared and the save button disabled. On
	 * failure the dialog stays open for a retry. The helper is closed on both paths.
	 */
	private void saveData( String nama, String keterangan ) {
		// A new helper is opened for each save and closed at the end of this method.
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		dbHelper.open();
		
		GarjasRecord data = new GarjasRecord();
		
		data.setTitle(nama);
		data.setNotes(keterangan);
		data.setType(3);
		data.setAge(ageField.getText().toString());
		// The category is saved as its displayed Roman numeral, not as categoryIndex. Saving needs
		// a nonzero group, so this field never holds "-" here.
		data.setCategory(categoryField.getText().toString());
		data.setRun(timeField.getText().toString());
		data.setRunScore(scoreField.getText().toString());
		data.setPullup("");
		data.setPullupScore("");
		data.setSitup("");
		data.setSitupScore("");
		data.setPushup("");
		data.setPushupScore("");
		data.setShuttleRun("");
		data.setShuttleRunScore("");
		data.setGarjasA("");
		data.setGarjasB("");
		data.setTotal("");
		data.setTotalScore("");
		data.setVo2Heart("");
		data.setVo2Value("");
		data.setVo2Score("");
		data.setDate(MessageHelper.getCurrentDate());

		if(dbHelper.insertRecord(data)){
			MessageHelper.showMessage(context,"Simpan data berhasil.");
			dialog.dismiss();
			resetResults();
			setTimeEnabled(false);
			// Clearing the age first fires its watcher, which resets the results and disables time
			// entry. Clearing the time then sets the score to "0". The next line leaves the score
			// field blank instead.
			ageField.setText("");
			timeField.setText("");
			scoreField.setText("");
			saveButton.setEnabled(false);
		}
		else{
			MessageHelper.showMessage(context, "Simpan data gagal, silahakan coba kembali");
		}
		dbHelper.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	private void shareResult(){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Ayo Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas, download segera https://download.example/app" ;
		// The result text is used only when both age and score are non-empty. A reset score reads
		// "0", so an age with no time still shares a result with "Nilai : 0".
		if (!(MessageHelper.isEmpty(ageField) || MessageHelper.isEmpty(scoreField))){
			shareBody = "Berikut adalah Hasil Tes Samapta Garjas C Renang\n\nUsia : " + ageField.getText().toString() +
					", Kategori : " + categoryField.getText().toString() +
					"\nWaktu : " + timeField.getText().toString() + ", Nilai : " + scoreField.getText().toString()+
					"\n\nAyo Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas, download segera https://download.example/app" ;
		}
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Samapta Garjas App");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

		PackageManager pm = getPackageManager();
		List<ResolveInfo> activityList = pm.queryIntentActivities(sharingIntent, 0);
		// Each resolved activity's class name is compared with fixed names, and the first match
		// ends the scan. A PostActivity match stops the scan without doing anything.
		for (final ResolveInfo app : activityList) {
			if ("com.twitter.android.PostActivity".equals(app.activityInfo.name)) {
				break;
			}else if(app.activityInfo.name.equals("com.facebook.katana")){
				MessageHelper.log("fb selected");
				FacebookShareDialog shareDialog = new FacebookShareDialog(this);
				if (FacebookShareDialog.canShow(FacebookLinkContent.class)) {
					FacebookLinkContent linkContent = new FacebookLinkContent.ShareContentBuilder()
							.setContentTitle("Samapta Garjas App")
							.setContentDescription(shareBody)
							.build();
					shareDialog.show(linkContent);
				}
				break;
			}else if(app.activityInfo.name.equals("com.twitter.android")){
				MessageHelper.log("twitter selected");
				// This branch swaps in a shorter text without the results and sends the intent
				// straight to that package.
				sharingIntent.putExtra(Intent.EXTRA_TEXT,"Hitung Nilai Kesegaran Jasmani di SAMAPTA App, download https://download.example/app");
				sharingIntent.setPackage("com.twitter.android");
				startActivity(sharingIntent);
				break;
			}
		}
		// The chooser is started after the loop whichever branch ran, using any text or package
		// the loop set on sharingIntent.
		startActivity(Intent.createChooser(sharingIntent, "Share Aplikasi"));
	}

	/**
	 * Maps group numbers 0 to 11 to Roman numerals, with 0 mapped to an empty string. Any other
	 * number falls through the switch and returns null.
	 */
	protected String toRoman(int num){
		String result = null;
		switch(num){
			case 0 : result = "";
				break;
			case 1 : result = "I";
				break;
			case 2 : result = "II";
				break;
			case 3 : result = "III";
				break;
			case 4 : result = "IV";
				break;
			case 5 : result = "V";
				break;
			case 6 : result = "VI";
				break;
			case 7 : result = "VII";
				break;
			case 8 : result = "VIII";
				break;
			case 9 : result = "IX";
				break;
			case 10 : result = "X";
				break;
			case 11 : result = "XI";
				break;
		}

		return result;
	}
}
