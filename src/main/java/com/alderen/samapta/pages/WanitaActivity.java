/*
 * Keeps everything PriaActivity sets up and overrides only age grouping and scoring, routing both
 * through one AgeGradedScorer built in onCreate. scoreInputs reads each non-empty input in a fixed
 * order and hands the value to the scorer. It then writes the returned score both to its view and
 * to the inherited score field, and the run score also fills the Garjas A view. The scorer is
 * assigned only after super.onCreate returns, so both overrides rely on being called after that.
 */
package com.alderen.samapta.pages;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alderen.samapta.R;

import unnamed.AgeGradedScorer;

/**
 * The women's test. It is PriaActivity's page, layout, save and share, scored with the women's
 * tables: chinning in place of pull-ups and the shuttle run as a pace.
 */
public class WanitaActivity extends PriaActivity {

    private AgeGradedScorer scorer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Nilai Samapta Wanita");
        // These inherited fields are set after super.onCreate, so the label below shows the
        // women's name for the second test.
        testName = "Wanita";
        pullUpName = "Chinning";
        ((TextView) findViewById(R.id.label_tes_chinning)).setText(pullUpName);

        scorer = new AgeGradedScorer();
    }

    @Override
    protected int toAgeGroup(int age) {
        // setAge must come first, because getAgeGroup reads the age the scorer holds.
        scorer.setAge(age);
        return scorer.getAgeGroup();
    }

    @Override
    protected void scoreInputs() {
        // As in PriaActivity: a parse failure stops the remaining inputs for this pass.
        try {
            if (sitUpInput.length() > 0) {
                scorer.setSitupCount(count(sitUpInput));
                sitUpScore = show(sitUpScoreView, scorer.getSitupScore());
            }
            if (pullUpInput.length() > 0) {
                scorer.setRepCount(count(pullUpInput));
                pullUpScore = show(pullUpScoreView, scorer.getRepScore());
            }
            if (pushUpInput.length() > 0) {
                scorer.setPushupCount(count(pushUpInput));
                pushUpScore = show(pushUpScoreView, scorer.getPushupScore());
            }
            if (shuttleRunInput.length() > 0) {
                // The shuttle run is parsed as a decimal, not through count, so 17.5 is accepted.
                // Text with a comma throws NumberFormatException and ends this pass.
                scorer.setPace(Double.parseDouble(shuttleRunInput.getText().toString()));
                shuttleRunScore = show(shuttleRunScoreView, scorer.getPaceScore());
            }
            if (runTimeInput.length() > 0) {
                // The 3200 m run is Garjas A.
                scorer.setFinishTime(runTimeInput.getText().toString());
                runScore = show(runScoreView, scorer.getTimeScore());
                garjasAView.setText(String.valueOf(runScore));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers check length first, so an empty field never reaches here. A field holding only
     * spaces, or "12.0", still throws and ends the scoring pass.
     */
    private static int count(EditText input) {
        return Integer.parseInt(input.getText().toString());
    }

    /**
     * Returning the score lets a caller show it and keep it in one expression.
     */
    private static int show(TextView scoreView, int score) {
        scoreView.setText(String.valueOf(score));
        return score;
    }
}
