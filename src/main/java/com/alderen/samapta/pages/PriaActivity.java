/*
 * Scores a six-item fitness test (the men's variant, going by the title) and saves or shares the
 * result. Typing an age sets it on a FitnessTestScorer and maps it to a group, and only a group
 * above 0 enables the five event inputs. Each edit that leaves an input with text runs
 * calculate(). That method has scoreInputs() fill the per-event scores, averages them into the
 * Garjas B and total scores, picks the final and VO2 bands, and looks up a pulse. The int score
 * fields persist between passes and feed the totals. Save is enabled only after a pass finds all
 * six inputs filled, and saving copies the displayed texts into a GarjasRecord and clears the
 * form.
 */
package com.alderen.samapta.pages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.alderen.samapta.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.List;

import unnamed.BannerAdRequest;
import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.FacebookLinkContent;
import unnamed.FacebookShareDialog;
import unnamed.FitnessTestScorer;
import unnamed.GarjasRecord;
import unnamed.MessageHelper;

/**
 * Most members are protected, so a subclass can reuse the whole input, scoring and saving flow
 * while replacing the age mapping, scoring or wording.
 */
public class PriaActivity extends BaseActivity {


    /**
     * Only the six names ending in Input are typed by the user. The rest are outputs that
     * calculate() and resetResults() write and that saveRecord() and shareResult() read back as
     * text.
     */
    protected EditText categoryView, runScoreView, pullUpScoreView,
            sitUpScoreView, pushUpScoreView, shuttleRunScoreView,
            ageInput, runTimeInput, pullUpInput, sitUpInput,
            pushUpInput, shuttleRunInput, vo2ValueView,
            vo2CategoryView, pulseView;
    /**
     * garjasAView mirrors the run score. The other three show the averaged Garjas B score, the
     * total and its band.
     */
    protected TextView garjasAView,  garjasBView, totalView, finalCategoryView;
    private FitnessTestScorer calculator;
    /**
     * ageGroup is the group of the last parsed age, 0 when the age maps to none. The five scores
     * keep the last points computed for each event. resetResults() does not zero them, so the
     * totals reuse a stale value for any event whose input is empty.
     */
    protected int ageGroup = 0,
            previousAgeGroup = 0,
            sitUpScore = 0,
            pullUpScore = 0,
            pushUpScore = 0,
            shuttleRunScore = 0,
            runScore = 0;
    /**
     * Both are rewritten on every calculate() pass, and totalScore alone decides finalCategory.
     */
    private double garjasBScore = 0, totalScore = 0;
    private String finalCategory = "";
    /**
     * The test and its pull-up event as the shared text names them. WanitaActivity names its own.
     */
    protected String testName = "Pria", pullUpName = "Pull Up";
    /**
     * Kept so saveRecord() can dismiss the dialog, which happens only after a successful insert.
     */
    private AlertDialog saveDialog;
    private Button saveButton;
    /**
     * Passed unchanged to the saved record as its type.
     */
    private int gender;
    /**
     * Set at the end of onCreate() and used by saveRecord() for the database and messages.
     */
    private Context context;
    /**
     * Maps ages 18 through 58 to a pulse. It is filled once in onCreate(), and calculate() clamps
     * other ages to its end values.
     */
    private HashMap<Integer,Integer> pulseByAge;
    /**
     * Played on the save button each time it is tapped.
     */
    private AlphaAnimation clickAnimation = new AlphaAnimation(1.0f,0.7f);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pria);

        //action bar
        getSupportActionBar().setTitle("Nilai Samapta Pria");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Bundle extra = getIntent().getExtras();
        // Falls back to 1 when the intent carries the extra without this key.
        gender = extra.getInt("kelamin",1);

        //Initialize calculator
        calculator = new FitnessTestScorer(1);

        //initialize views
        initViews();

        //reset result
        resetResults();

        //disable input first
        setInputsEnabled(false);

        //Pulse Initialization
        int currentPulse = 202;
        // Pulse falls by one per year of age: 18 maps to 202, 30 to 190, and 58, the last key, to
        // 162.
        pulseByAge = new HashMap<Integer,Integer>();
        for (int i = 18; i < 59; i++) {
            pulseByAge.put(i,currentPulse);
            currentPulse--;
        }

        //BANNER ADS
        AdView mAdBanner = (AdView) findViewById(R.id.adBanner);
        BannerAdRequest adRequest = new BannerAdRequest.Builder().build();
        mAdBanner.loadAd(adRequest);

        context = this;


    }


    /**
     * Must run before resetResults() and setInputsEnabled(), which write to the views looked up
     * here.
     */
    private void initViews() {
        ageInput = (EditText) findViewById(R.id.usia);
        runTimeInput = (EditText) findViewById(R.id.lari);
        pullUpInput = (EditText) findViewById(R.id.chin_up);
        pushUpInput = (EditText) findViewById(R.id.push_up);
        shuttleRunInput = (EditText) findViewById(R.id.shuttle_run);
        sitUpInput = (EditText) findViewById(R.id.sit_up);
        categoryView = (EditText) findViewById(R.id.category);
        runScoreView = (EditText) findViewById(R.id.lari_score);
        pullUpScoreView = (EditText) findViewById(R.id.chin_up_score);
        sitUpScoreView = (EditText) findViewById(R.id.sit_up_score);
        pushUpScoreView = (EditText) findViewById(R.id.push_up_score);
        shuttleRunScoreView = (EditText) findViewById(R.id.shuttle_run_score);
        garjasBView = (TextView) findViewById(R.id.garjas_b_score);
        garjasAView = (TextView) findViewById(R.id.garjas_a_score);
        totalView = (TextView) findViewById(R.id.total_score);
        finalCategoryView = (TextView) findViewById(R.id.final_category);
        vo2CategoryView = (EditText) findViewById(R.id.cat_vo2);
        vo2ValueView = (EditText) findViewById(R.id.nilai_vo2);
        pulseView = (EditText) findViewById(R.id.denyut_nadi);

        ageInput.addTextChangedListener(new TextWatcher() {
            @Override
           public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty age takes the else branch, which disables the inputs, resets the
                // display and blocks save.
                if (editable.length() > 0) {
                    // Remembered so a change of group can be told apart from a new age in the same
                    // group.
                    previousAgeGroup = ageGroup;

                    ageGroup = toAgeGroup(Integer.parseInt(ageInput.getText().toString()));
                    // toRoman(0) gives an empty text. When the group has just become 0,
                    // resetResults() replaces it with "-", but staying at 0 leaves it empty.
                    categoryView.setText(toRoman(ageGroup));

                    if (ageGroup != previousAgeGroup) {
                        if (ageGroup == 0) {
                            resetResults();
                        }
                    }

                    // The score inputs are enabled and scored only while the age maps to a group
                    // above 0. Group 0 has no column to score in, so it also disables save.
                    setInputsEnabled(ageGroup > 0);
                    // A new age in a valid group rescores every filled input, since the scorer now
                    // holds the new age.
                    if(ageGroup > 0) {
                        calculate();
                    } else {
                        saveButton.setEnabled(false);
                    }
                } else {
                    //disable inputs
                    setInputsEnabled(false);
                    // Clears the score and total texts, while the VO2, pulse and Garjas A views
                    // keep their last values.
                    resetResults();
                    saveButton.setEnabled(false);
                }
            }
        });

        // Each of the five event watchers follows this one pattern and differs only in the input
        // it watches.
        sitUpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text skips recalculation, so clearing one input keeps its previous score
                // in the totals, but it disables save until the input holds text again.
                if (editable.length() > 0) {
                    calculate();
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });

        pullUpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    calculate();
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });

        pushUpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    calculate();
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });

        shuttleRunInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    calculate();
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });

        runTimeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    calculate();
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });

        // Looked up after the watchers are attached, which causes no problem because they fire
        // only on later text changes.
        saveButton = (Button) findViewById(R.id.saveButton);

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.startAnimation(clickAnimation);
                //open save dialog
                showSaveDialog();
            }
        });

        // Starts disabled, and only the end of calculate() enables it.
        saveButton.setEnabled(false);

    }

    /**
     * Resets displayed texts only, leaving the int score fields, garjasAView and the VO2 and pulse
     * views as they were.
     */
    private void resetResults() {
        categoryView.setText("-");
        runScoreView.setText("0");
        pullUpScoreView.setText("0");
        sitUpScoreView.setText("0");
        pushUpScoreView.setText("0");
        shuttleRunScoreView.setText("0");
        garjasBView.setText("0");
        totalView.setText("0");
        finalCategoryView.setText("-");
    }

    /**
     * The age input is absent here, so it always stays editable and remains the way to unlock the
     * rest.
     */
    private void setInputsEnabled(boolean enabled) {
        runTimeInput.setEnabled(enabled);
        pullUpInput.setEnabled(enabled);
        pushUpInput.setEnabled(enabled);
        shuttleRunInput.setEnabled(enabled);
        sitUpInput.setEnabled(enabled);
    }

    /**
     * Sets the age on the scorer and gives its age group.
     */
    protected int toAgeGroup(int age) {
        // The scorer keeps this age, and scoreInputs() later reads each event's points from the
        // same instance.
        calculator.setAge(age);
        return calculator.getAgeGroup();
    }

    /**
     * Scores each input that has text into its score field and view.
     */
    protected void scoreInputs() {
        // Each block runs only when its input has text. A parse failure stops the remaining blocks
        // for this pass, but the totals in calculate() still run from whatever the score fields hold.
        try {
            //calculate
            if (sitUpInput.length() > 0) {
                calculator.setSitUps(Integer.parseInt(sitUpInput.getText().toString()));
                sitUpScore = calculator.getSitUpPoints();
                sitUpScoreView.setText(String.valueOf(sitUpScore));
            }
            if (pullUpInput.length() > 0) {
                calculator.setReps(Integer.parseInt(pullUpInput.getText().toString()));
                pullUpScore = calculator.getRepPoints();
                pullUpScoreView.setText(String.valueOf(pullUpScore));
            }
            if (pushUpInput.length() > 0) {
                calculator.setPushUps(Integer.parseInt(pushUpInput.getText().toString()));
                pushUpScore = calculator.getPushUpPoints();
                pushUpScoreView.setText(String.valueOf(pushUpScore));
            }
            if (shuttleRunInput.length() > 0) {
                // Shuttle run is parsed as a decimal so fractional times are accepted. The run
                // time is passed to the scorer as raw text.
                double shuttleRun = Double.parseDouble(shuttleRunInput.getText().toString());
                System.out.println(shuttleRun);
                calculator.setPace(shuttleRun);
                shuttleRunScore = calculator.getPaceScore();
                shuttleRunScoreView.setText(String.valueOf(shuttleRunScore));
            }
            if (runTimeInput.length() > 0) {
                calculator.setRunTime(runTimeInput.getText().toString());
                runScore = calculator.getRunPoints();
                runScoreView.setText(String.valueOf(runScore));

                //set garjas a score
                garjasAView.setText(String.valueOf(runScore));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rescores the inputs, then recomputes every derived view in a fixed order: totals, final
     * band, VO2 value and band, pulse, and last the save button state.
     */
    protected void calculate() {
        scoreInputs();

        //calculate garjas b and total score
        garjasBScore = (pullUpScore + sitUpScore + pushUpScore + shuttleRunScore) / 4.0;
        garjasBView.setText(String.format("%.2f", garjasBScore));

        totalScore = (garjasBScore + runScore) / 2.0;

        System.out.println((double) (pullUpScore + sitUpScore + pushUpScore + shuttleRunScore) + "-" + garjasBScore + "-" + (garjasBScore + runScore) + "-" + totalScore );

        totalView.setText(String.format("%.2f", totalScore));

        // The bands cover every value with no gap: below 21, 21 up to 41, 41 up to 61, 61 through
        // 80, and above 80. So 67.5 rates "B", and exactly 80 still rates "B".
        if (totalScore < 21) {
            finalCategory = "KS";
        } else if (totalScore >= 21 && totalScore < 41) {
            finalCategory = "K";
        } else if (totalScore >= 41 && totalScore < 61) {
            finalCategory = "C";
        } else if (totalScore >= 61 && totalScore <= 80) {
            finalCategory = "B";
        } else if (totalScore > 80) {
            finalCategory = "BS";
        }
        finalCategoryView.setText(finalCategory);



        String running = runTimeInput.getText().toString();
        // Only a time written with a colon yields a VO2 value. Otherwise the category shows "-"
        // and the value view keeps its old text.
        if(running.contains(":")){
            try {
                String[] parts = running.split(":");
                String minutes = parts[0];
                // "12:30" splits into 12 and 30. The seconds become 30 / 60.0 = 0.5, rounded to
                // two places, and the time is 12.5.
                int seconds = Integer.parseInt(parts[1]);

                double decimal = seconds / 60.0;

                double newNumber = roundTo(decimal, 2);

                double time = Integer.parseInt(minutes) + newNumber;

                // 3200 is divided by the time in minutes. For 12.5 this gives 256, times 0.2 is
                // 51.2, plus 3.5 is 54.7.
                double vo2Value =  3200.0 / time * 0.2 + 3.5;

                double VO2Max = roundTo(vo2Value, 2);

                System.out.println("Waktunya : "+ time + ", vo2 : " + VO2Max);

                vo2ValueView.setText(String.valueOf(VO2Max));
                // The bands below have whole-number limits, so they read VO2Max's whole part:
                // 52.1 rates as 52, while the value view keeps 52.1.
                VO2Max = Math.floor(VO2Max);

                // Starting value. On the whole part the bands of each group leave no gap, so one
                // of them always replaces it.
                String vo2Cat = "KS";



                // Thresholds drop as the group number rises. With a whole part of 54, group 1
                // rates "B" and group 10 rates "BS". Any group outside 1 to 10 gets "-".
                switch (ageGroup) {
                    case 10:
                        if (VO2Max <= 20) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 21 && VO2Max <= 26) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 27 && VO2Max <= 30) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 31 && VO2Max <= 38) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 39) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 9:
                        if (VO2Max <= 22) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 23 && VO2Max <= 28) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 29 && VO2Max <= 32) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 33 && VO2Max <= 40) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 41) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 8:
                        if (VO2Max <= 24) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 25 && VO2Max <= 30) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 31 && VO2Max <= 34) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 35 && VO2Max <= 42) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 43) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 7:
                        if (VO2Max <= 26) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 27 && VO2Max <= 32) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 33 && VO2Max <= 36) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 37 && VO2Max <= 44) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 45) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 6:
                        if (VO2Max <= 28) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 29 && VO2Max <= 33) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 34 && VO2Max <= 38) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 39 && VO2Max <= 46) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 47) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 5:
                        if (VO2Max <= 29) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 30 && VO2Max <= 34) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 35 && VO2Max <= 40) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 41 && VO2Max <= 48) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 49) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 4:
                        if (VO2Max <= 30) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 31 && VO2Max <= 35) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 36 && VO2Max <= 42) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 43 && VO2Max <= 50) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 51) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 3:
                        if (VO2Max <= 32) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 33 && VO2Max <= 37) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 38 && VO2Max <= 44) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 45 && VO2Max <= 52) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 53) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 2:
                        if (VO2Max <= 33) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 34 && VO2Max <= 39) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 40 && VO2Max <= 46) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 47 && VO2Max <= 54) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 55) {
                            vo2Cat = "BS";
                        }
                        break;
                    case 1:
                        if (VO2Max <= 34) {
                            vo2Cat = "KS";
                        } else if (VO2Max >= 35 && VO2Max <= 41) {
                            vo2Cat = "K";
                        } else if (VO2Max >= 42 && VO2Max <= 47) {
                            vo2Cat = "C";
                        } else if (VO2Max >= 48 && VO2Max <= 55) {
                            vo2Cat = "B";
                        } else if (VO2Max >= 56) {
                            vo2Cat = "BS";
                        }
                        break;
                    default:
                        vo2Cat = "-";
                }

                // The category view is written on every pass that parses a colon time, even when
                // the age group has no bands.
                vo2CategoryView.setText(vo2Cat);

            }catch (Exception e){
                e.printStackTrace();
                // A time like "12:" has no seconds part, so indexing it throws and lands here, as
                // does a non-numeric part.
                vo2CategoryView.setText("-");
            }

        }  else {
            vo2CategoryView.setText("-");

        }


        // Event edits can only call calculate() while the inputs are enabled, which requires an
        // age that maps to a group above 0.
        int usia = Integer.parseInt(ageInput.getText().toString());

        int pulse;
        // Ages outside the table use its end values, so 17 gives 202 and 60 gives 162, which keeps
        // the map lookup from missing.
        if(usia < 18){
            pulse = 202;
        }else if(usia > 58){
            pulse = 162;
        }else{
            pulse = pulseByAge.get(usia);
        }

        pulseView.setText(String.valueOf(pulse));



        // Save needs all six inputs filled as MessageHelper.isEmpty judges them. A score taken
        // from a stale field, or a missing VO2 value, does not block it.
        try {
            //enable or disable save btn
            if (
                    MessageHelper.isEmpty(ageInput)
                            || MessageHelper.isEmpty(runTimeInput)
                            || MessageHelper.isEmpty(pullUpInput)
                            || MessageHelper.isEmpty(sitUpInput)
                            || MessageHelper.isEmpty(pushUpInput)
                            || MessageHelper.isEmpty(shuttleRunInput)) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Scales by 10 to the power roundTo, rounds to the nearest long and scales back. For example,
     * 25 / 60 = 0.41666 becomes 41.666, then 42, then 0.42.
     */
    public double roundTo(double value, int roundTo) {

        // A negative count would make the factor a fraction that truncates to 0, so it is refused.
        if (roundTo < 0) throw new IllegalArgumentException();

        // The factor is a long so the division after rounding yields the scaled decimal.
        long factor = (long) Math.pow(10, roundTo);

        value = value * factor;

        long tmp = Math.round(value);

        return (double) tmp / factor;
    }


    @Override
    public void onBackPressed() {
        // finish() follows the default back handling, so the screen closes even when the action
        // bar's Up item calls this method.
        super.onBackPressed();
        finish();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            // Up reuses the back behaviour instead of navigating to a parent screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_share:
               shareResult();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the name-and-notes dialog. Only the name is required.
     */
    private void showSaveDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        View dialogView = getLayoutInflater().inflate(
                R.layout.save_dialog, null);
        builder.setView(dialogView);

        final MaterialEditText participantNameBox = (MaterialEditText) dialogView
                .findViewById(R.id.nama);

        final MaterialEditText participantNotesBox = (MaterialEditText) dialogView
                .findViewById(R.id.notes);



        builder.setTitle("Simpan Data Garjas");
        // This empty listener only makes the dialog create its positive button. The real handler
        // is attached after show().
        builder.setPositiveButton("Simpan",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.setNegativeButton("Batal",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        saveDialog = builder.create();
        saveDialog.show();
        // getButton() returns the button only once the dialog is shown, so this must follow
        // show(). A listener set this way does not dismiss the dialog, so an empty name keeps the
        // form open with its error.
        saveDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset errors.
                participantNameBox.setError(null);


                // Store values at the time of the save attempt.
                String name = participantNameBox.getText().toString();


                boolean cancel = false;
                View focusView = null;

                // Check for a valid name.
                if (TextUtils.isEmpty(name)) {
                    participantNameBox.setError("Harus diisi");
                    focusView = participantNameBox;
                    cancel = true;
                }


                if (cancel) {
                    // There was an error; don't attempt to save and focus the first
                    // form field with an error.
                    focusView.requestFocus();
                } else {
                    // Both texts are read again here, and the notes may be empty.
                    saveRecord(participantNameBox.getText().toString(), participantNotesBox.getText().toString());
                }
            }
        });

    }

    /**
     * Copies what the screen shows into one record, so values are stored as their displayed text,
     * including "-" for categories and "0.00" style totals.
     */
    private void saveRecord(String nama, String notes) {

        // A new helper is opened for each save and closed at the end, whatever the result.
        DatabaseHelper my_db = new DatabaseHelper(context);

        my_db.open();
        GarjasRecord garjas_record = new GarjasRecord();
        garjas_record.setTitle(nama);
        garjas_record.setNotes(notes);
        // "kelamin" is 1 for the men's test and 2 for the women's, the record types of the two.
        garjas_record.setType(gender);
        // The raw inputs are stored beside their scores, so the record keeps both what was entered
        // and what it earned.
        garjas_record.setAge(ageInput.getText().toString());
        garjas_record.setCategory(categoryView.getText().toString());
        garjas_record.setRun(runTimeInput.getText().toString());
        garjas_record.setRunScore(runScoreView.getText().toString());
        garjas_record.setPullup(pullUpInput.getText().toString());
        garjas_record.setPullupScore(pullUpScoreView.getText().toString());
        garjas_record.setSitup(sitUpInput.getText().toString());
        garjas_record.setSitupScore(sitUpScoreView.getText().toString());
        garjas_record.setPushup(pushUpInput.getText().toString());
        garjas_record.setPushupScore(pushUpScoreView.getText().toString());
        garjas_record.setShuttleRun(shuttleRunInput.getText().toString());
        garjas_record.setShuttleRunScore(shuttleRunScoreView.getText().toString());
        garjas_record.setGarjasA(garjasAView.getText().toString());
        garjas_record.setGarjasB(garjasBView.getText().toString());
        garjas_record.setTotalScore(totalView.getText().toString());
        garjas_record.setTotal(finalCategoryView.getText().toString());
        garjas_record.setVo2Heart(pulseView.getText().toString());
        garjas_record.setVo2Score(vo2CategoryView.getText().toString());
        garjas_record.setVo2Value(vo2ValueView.getText().toString());
        // The record's date comes from MessageHelper at the moment of saving.
        garjas_record.setDate(MessageHelper.getCurrentDate());



        //simpan
        if (my_db.insertRecord(garjas_record)) {
            // On success the dialog closes and the whole form is cleared.
            MessageHelper.showMessage(context, "Simpan data berhasil.");
            saveDialog.dismiss();
            resetResults();
            setInputsEnabled(false);
            // Clearing each input fires its watcher's empty branch, which resets the display and
            // disables save again. The explicit calls around these lines only repeat that.
            ageInput.setText("");
            runTimeInput.setText("");
            pushUpInput.setText("");
            pullUpInput.setText("");
            shuttleRunInput.setText("");
            sitUpInput.setText("");
            vo2ValueView.setText("");
            vo2CategoryView.setText("");
            pulseView.setText("");
            garjasAView.setText("");
            garjasBView.setText("");
            totalView.setText("");
            finalCategoryView.setText("");
            saveButton.setEnabled(false);

        } else {
            // The dialog stays open, so the user can retry with the same name and notes.
            MessageHelper.showMessage(context,  "Simpan data gagal, silahakan coba kembali");
        }


        // Closing after the branches means the helper is released on both success and failure.
        my_db.close();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pria, menu);
        // Returning true shows the inflated menu, whose share item is handled in
        // onOptionsItemSelected().
        return true;
    }


    /**
     * Builds one share text and offers it through an ACTION_SEND intent with plain text.
     */
    private void shareResult() {

        Intent share = new Intent(Intent.ACTION_SEND);
        //Implicit intent
        share.setType("text/plain");

        String sharedText = "Ayo Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas, download segera https://link.example/share";

        // With any of the six inputs empty, the generic invitation text is shared instead of a
        // partial report.
        if(MessageHelper.isEmpty(ageInput)
                || MessageHelper.isEmpty(runTimeInput)
                || MessageHelper.isEmpty(pullUpInput)
                || MessageHelper.isEmpty(sitUpInput)
                || MessageHelper.isEmpty(pushUpInput)
                || MessageHelper.isEmpty(shuttleRunInput)) {
            //do nothing
        }else{
            sharedText = "Berikut adalah Hasil Tes Samapta Garjas " + testName + "\n\n" +
                    "Usia : "+ageInput.getText().toString()+", Kategori : "+categoryView.getText().toString()+"\n\n" +
                    "Garjas A \nLari 3200M : "+runScoreView.getText().toString()+"\n\n" +
                    "Garjas B \n" + pullUpName + " : "+pullUpScoreView.getText().toString()+", Sit Up : "+sitUpScoreView.getText().toString()+", Push Up : "+pushUpScoreView.getText().toString()+", Shuttle Run : "+shuttleRunScoreView.getText().toString()+"\n\n" +
                    "Nilai Akhir\nGarjas A : "+garjasAView.getText().toString()+", Garjas B : "+garjasBView.getText().toString()+", Total : "+totalView.getText().toString()+", Hasil Akhir  : "+finalCategoryView.getText().toString() +"\n\n" +
                    "VO2 Max\n"+ "Denyut Nadi : "+pulseView.getText().toString()+", nilai : "+vo2ValueView.getText().toString()+", VO2 : "+vo2CategoryView.getText().toString();
            sharedText += "\n\nAyo Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas, download segera https://link.example/share";
        }

        share.putExtra(Intent.EXTRA_SUBJECT, "Samapta Garjas App");
        share.putExtra(Intent.EXTRA_TEXT, sharedText);

        //--------------- Filter To Show Only Specific Share Options------------
        List<ResolveInfo> resInfo = getPackageManager()
                .queryIntentActivities(share, 0);

        // Walks the activities that accept the intent, and the first one whose name matches a
        // listed check ends the loop. One branch only stops, one shows an in-app link share dialog
        // when supported, and one sends shorter text to a fixed package.
        for (ResolveInfo info : resInfo) {
            if ("com.twitter.android.PostActivity".equals(info.activityInfo.name)) {
                // VIA TWITTER
                break;
            } else if (info.activityInfo.name.equals("com.facebook.katana")) {

                MessageHelper.log("fb selected");
                FacebookShareDialog shareDialog = new FacebookShareDialog(this);
                if (FacebookShareDialog.canShow(FacebookLinkContent.class)) {
                    FacebookLinkContent shareLinkContent = new FacebookLinkContent.ShareContentBuilder()
                            .setContentTitle("Samapta Garjas App")
                            .setContentDescription(sharedText)
                            .build();
                    shareDialog.show(shareLinkContent);
                }
                break;

            } else if (info.activityInfo.name.equals("com.twitter.android")) {
                //Your required package found then set intent & exit from loop.
                MessageHelper.log("twitter selected");
                // This replaces the report with a shorter line on the same intent, so the chooser
                // opened afterwards carries this text too.
                share.putExtra(Intent.EXTRA_TEXT, "Hitung Nilai Kesegaran Jasmani di SAMAPTA App, download https://link.example/share");
                share.setPackage("com.twitter.android");
                startActivity(share);
                break;

            }
        } //end for

        // Runs after the loop in every case, so the chooser opens even when a branch above has
        // already started a share.
        startActivity(Intent.createChooser(share, "Share Aplikasi"));

    }


    // Converts the age group number to a Roman numeral, null when out of range
    protected String toRoman(int arabicNum)
    {
        String romanNum = null;
        switch (arabicNum)
        {
            // Group 0 gives an empty text rather than null, so the category view is blanked when
            // an age maps to no group.
            case 0:
                romanNum = "";
                break;
            case 1:
                romanNum = "I";
                break;
            case 2:
                romanNum = "II";
                break;
            case 3:
                romanNum = "III";
                break;
            case 4:
                romanNum = "IV";
                break;
            case 5:
                romanNum = "V";
                break;
            case 6:
                romanNum = "VI";
                break;
            case 7:
                romanNum = "VII";
                break;
            case 8:
                romanNum = "VIII";
                break;
            case 9:
                romanNum = "IX";
                break;
            case 10:
                romanNum = "X";
                break;
            case 11:
                romanNum = "XI";
                break;
        }

        return romanNum;
    }

}
