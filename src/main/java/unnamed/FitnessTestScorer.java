/*
 * Turns fitness test results into points for one age-group column. The constructor fills five
 * HashMap tables once. Each row is a ten-int array keyed by a count, a one-decimal pace or a
 * "start-end" minutes:seconds range. Rows are built by starting every column at 100 and lowering
 * columns cumulatively as performance worsens, clamped at 0. Repetitions are scored by branches in
 * setReps instead. setAge maps age and the constructor's gender to an age group. Every setter then
 * reads column ageGroup - 1, so setAge must come first, and each setter stores its points for a
 * getter.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Gender is fixed for the instance. Age, the derived group and every score are overwritten by
 * later setter calls, so one instance can score several people of that gender in turn.
 */
public class FitnessTestScorer {
    /**
     * Only the value 1 is tested. At ages up to 53 it gives the group one below what any other
     * value gives, hence a column that scores the same or lower. The constructor overwrites this
     * default.
     */
    private int gender = 1;   

    /**
     * Keys are "1" to "45" from String.valueOf(count). Each value holds ten points, column 0 the
     * strictest, read at index ageGroup - 1.
     */
    private HashMap<String, int[]> pushUpTable;
    
    /**
     * Same layout as the push-up table, with keys "1" to "43".
     */
    private HashMap<String, int[]> sitUpTable;
    
    /**
     * Keys are paces formatted by decimalFormat with one decimal and '.', from "15.9" upward in
     * 0.1 steps. A higher key never holds more points in any column than a lower one.
     */
    private HashMap<String, int[]> paceTable;
    
    /**
     * Keys are "start-end" pairs of unpadded minutes and seconds, such as "10:57-11:1". Each row
     * covers inputs after its start up to its end, except the equal-ends row "10:57-10:57", which
     * computeRunPoints treats as covering every earlier time.
     */
    private HashMap<String, int[]> runTimeTable;
    
    /**
     * Same key form as the run table, with one-second ranges and a first row "0:39-0:39".
     */
    private HashMap<String, int[]> swimTimeTable;

    // Start and end of the time range currently being built ("m:s").
    private String startTime;
    /**
     * Scratch state shared by both time-table builders. After construction it holds what the
     * swim table left.
     */
    private String endTime;

    /**
     * Read only by updateAgeGroup.
     */
    private int age;
    /**
     * 0 before setAge and for ages without a group, and 0 is not a usable column.
     */
    private int ageGroup;
    
    /**
     * Each input field below keeps the raw value its setter last received, beside the points that
     * setter derived. Only setReps and setPace read their own input back.
     */
    private int reps;
    private int repPoints;
    
    private int pushUps;
    private int pushUpPoints;
    
    private int sitUps;
    private int sitUpPoints;
    
    double pace;
    private int paceScore;
    
	String runTime;
    private int runPoints;
    
    String swimTime;
    private int swimPoints;

    
    public FitnessTestScorer(int gender) {
    	// updateAgeGroup is the only reader of gender, and no later method changes it.
    	this.gender = gender;

    	// Always use '.' as decimal separator for the pace table keys.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
    	// This must stay before initPaceTable, which formats its keys with decimalFormat.
    	this.decimalFormat = new DecimalFormat("0.0", symbols);

    	// Init (hard code) the scoring tables.
    	initPushUpTable();
    	initSitUpTable();
    	initPaceTable();
    	// A ParseException from either time-table builder is printed and leaves that table with
    	// the rows made so far; the constructor still returns normally. Run comes before swim, and
    	// both write the startTime and endTime fields.
    	try {
			initRunTimeTable();
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	try {
			initSwimTimeTable();
		} catch (ParseException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * The same instance formats pace keys when building and when looking up, so both sides round
     * alike; the pattern "0.0" gives one decimal with a leading digit.
     */
    DecimalFormat decimalFormat;
    
    
    
    // --------------------------------------------
    // pushUpTable
    
    
    private void initPushUpTable() {
    	// Walks the count from 45 down to 1 with ten running column scores. Each row is therefore
    	// a snapshot after all deductions for that count and every higher one, and changing one
    	// band shifts every lower row. Count 45 matches no branch and keeps 100 in all columns.
    	pushUpTable = new HashMap<String, int[]>();
    	
    	// Points per age group column.
    	int m_e  = 100;
    	int m_g  = 100;
    	int m_vc = 100;
    	int m_c  = 100;
    	int m_vu = 100;
    	int m_u1 = 100;
    	int m_i  = 100;
    	int f_e  = 100;
    	int f_g  = 100;
    	int f_vc = 100;
    	
    	// Columns join one by one as the count falls: column 0 at 44, then 42, 40, 38, 36, 34, 32,
    	// 30, 26, and column 9 at 22. Column 0 reads 98 at 44, 95 at 43, 93 at 42 and 90 at 41;
    	// column 1 reads 98 at 42 and 95 at 41.
    	for (int reps=45; reps>0; reps--) {
    		// Odd counts cost 3 points, even counts 2, on the columns reached so far.
        	if (reps<45 && reps>42) {
        		if (reps%2 == 1) {
        			m_e  = m_e  - 3;
        		} else {
        			m_e  = m_e  - 2;
        		}
        	} else if (reps<=42 && reps>40) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
        		}
        	} else if (reps<=40 && reps>38) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
        		}
        	} else if (reps<=38 && reps>36) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
        		}
        	} else if (reps<=36 && reps>34) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
    	        	m_vu  = m_vu  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
    	        	m_vu  = m_vu  - 2;
        		}
        	} else if (reps<=34 && reps>32) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
    	        	m_vu  = m_vu  - 3;
    	        	m_u1  = m_u1  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
    	        	m_vu  = m_vu  - 2;
    	        	m_u1  = m_u1  - 2;
        		}
        	} else if (reps<=32 && reps>30) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
    	        	m_vu  = m_vu  - 3;
    	        	m_u1  = m_u1  - 3;
    	        	m_i  = m_i  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
    	        	m_vu  = m_vu  - 2;
    	        	m_u1  = m_u1  - 2;
    	        	m_i  = m_i  - 2;
        		}
        	} else if (reps<=30 && reps>26) {
	        	// From 30 down parity no longer matters: counts 30 to 27 cost 2 points on eight
	        	// columns, and 26 to 23 cost 2 on nine.
	        	m_e  = m_e  - 2;
	        	m_g  = m_g  - 2;
	        	m_vc  = m_vc  - 2;
	        	m_c  = m_c  - 2;
	        	m_vu  = m_vu  - 2;
	        	m_u1  = m_u1  - 2;
	        	m_i  = m_i  - 2;
	        	f_e  = f_e  - 2;
        	} else if (reps<=26 && reps>22) {
	        	m_e  = m_e  - 2;
	        	m_g  = m_g  - 2;
	        	m_vc  = m_vc  - 2;
	        	m_c  = m_c  - 2;
	        	m_vu  = m_vu  - 2;
	        	m_u1  = m_u1  - 2;
	        	m_i  = m_i  - 2;
	        	f_e  = f_e  - 2;
	        	f_g  = f_g  - 2;
        	} else if (reps<=22 && reps>11) {
	        	// From 22 down all ten columns lose the same amount per count: 4 each for 22 to
	        	// 12, 7 at 11, 4 at 10 and 9, 6 at 8, 5 each for 7 to 5, 6 at 4, 5 at 3 and 4 each
	        	// at 2 and 1. Column 9 thus reads 56 at 12, 49 at 11, 35 at 8, 20 at 5, 9 at 3 and
	        	// 1 at 1.
	        	m_e  = m_e  - 4;
	        	m_g  = m_g  - 4;
	        	m_vc  = m_vc  - 4;
	        	m_c  = m_c  - 4;
	        	m_vu  = m_vu  - 4;
	        	m_u1  = m_u1  - 4;
	        	m_i  = m_i  - 4;
	        	f_e  = f_e  - 4;
	        	f_g  = f_g  - 4;
	        	f_vc  = f_vc  - 4;
    		} else if (reps==11) {
	        	m_e  = m_e  - 7;
	        	m_g  = m_g  - 7;
	        	m_vc  = m_vc  - 7;
	        	m_c  = m_c  - 7;
	        	m_vu  = m_vu  - 7;
	        	m_u1  = m_u1  - 7;
	        	m_i  = m_i  - 7;
	        	f_e  = f_e  - 7;
	        	f_g  = f_g  - 7;
	        	f_vc  = f_vc  - 7;
    		} else if (reps<=10 && reps>8) {
	        	m_e  = m_e  - 4;
	        	m_g  = m_g  - 4;
	        	m_vc  = m_vc  - 4;
	        	m_c  = m_c  - 4;
	        	m_vu  = m_vu  - 4;
	        	m_u1  = m_u1  - 4;
	        	m_i  = m_i  - 4;
	        	f_e  = f_e  - 4;
	        	f_g  = f_g  - 4;
	        	f_vc  = f_vc  - 4;
    		} else if (reps==8) {
	        	m_e  = m_e  - 6;
	        	m_g  = m_g  - 6;
	        	m_vc  = m_vc  - 6;
	        	m_c  = m_c  - 6;
	        	m_vu  = m_vu  - 6;
	        	m_u1  = m_u1  - 6;
	        	m_i  = m_i  - 6;
	        	f_e  = f_e  - 6;
	        	f_g  = f_g  - 6;
	        	f_vc  = f_vc  - 6;
        	} else if (reps<=7 && reps>=5) {
	        	m_e  = m_e  - 5;
	        	m_g  = m_g  - 5;
	        	m_vc  = m_vc  - 5;
	        	m_c  = m_c  - 5;
	        	m_vu  = m_vu  - 5;
	        	m_u1  = m_u1  - 5;
	        	m_i  = m_i  - 5;
	        	f_e  = f_e  - 5;
	        	f_g  = f_g  - 5;
	        	f_vc  = f_vc  - 5;
    		} else if (reps==4) {
	        	m_e  = m_e  - 6;
	        	m_g  = m_g  - 6;
	        	m_vc  = m_vc  - 6;
	        	m_c  = m_c  - 6;
	        	m_vu  = m_vu  - 6;
	        	m_u1  = m_u1  - 6;
	        	m_i  = m_i  - 6;
	        	f_e  = f_e  - 6;
	        	f_g  = f_g  - 6;
	        	f_vc  = f_vc  - 6;
    		} else if (reps==3) {
	        	m_e  = m_e  - 5;
	        	m_g  = m_g  - 5;
	        	m_vc  = m_vc  - 5;
	        	m_c  = m_c  - 5;
	        	m_vu  = m_vu  - 5;
	        	m_u1  = m_u1  - 5;
	        	m_i  = m_i  - 5;
	        	f_e  = f_e  - 5;
	        	f_g  = f_g  - 5;
	        	f_vc  = f_vc  - 5;
    		} else if (reps<3) {
	        	m_e  = m_e  - 4;
	        	m_g  = m_g  - 4;
	        	m_vc  = m_vc  - 4;
	        	m_c  = m_c  - 4;
	        	m_vu  = m_vu  - 4;
	        	m_u1  = m_u1  - 4;
	        	m_i  = m_i  - 4;
	        	f_e  = f_e  - 4;
	        	f_g  = f_g  - 4;
	        	f_vc  = f_vc  - 4;
    		}

    		// No negative points.
    		if (m_e  < 1) { m_e  = 0; }
    		if (m_g  < 1) { m_g  = 0; }
    		if (m_vc < 1) { m_vc = 0; }
    		if (m_c  < 1) { m_c  = 0; }
    		if (m_vu < 1) { m_vu = 0; }
    		if (m_u1 < 1) { m_u1 = 0; }
    		if (m_i  < 1) { m_i  = 0; }
    		if (f_e  < 1) { f_e  = 0; }
    		if (f_g  < 1) { f_g  = 0; }
    		if (f_vc < 1) { f_vc = 0; }
    		
        	// This order is the column order read through ageGroup - 1. A fresh array per count
        	// keeps rows independent of the running variables.
        	int[] pushUps = { m_e, m_g, m_vc, m_c, m_vu, m_u1, m_i, f_e, f_g, f_vc };
        	// String.valueOf(reps) matches the key setPushUps builds from the capped count.
        	pushUpTable.put(String.valueOf(reps), pushUps);
    	}
    	
    }

    
    // --------------------------------------------
    // sitUpTable
    
    
    private void initSitUpTable() {
    	// Same downward walk as the push-up builder, over counts 43 to 1; only the band edges and
    	// the deductions per band differ.
    	sitUpTable = new HashMap<String, int[]>();
    	
    	// Points per age group column.
    	int m_e  = 100;
    	int m_g  = 100;
    	int m_vc = 100;
    	int m_c  = 100;
    	int m_vu = 100;
    	int m_u1 = 100;
    	int m_i  = 100;
    	int f_e  = 100;
    	int f_g  = 100;
    	int f_vc = 100;
    	
    	// The same cumulative scheme as push-ups. Row 43 stays at 100, column 0 reads 98 at 42, 95
    	// at 41 and 93 at 40. Columns join at 42, 40, 38, 36, 34, 32, 30, 28, 24 and 20.
    	for(int reps=43; reps>0; reps--) {
    		// Odd counts cost 3 points, even counts 2, on the columns reached so far.
        	if (reps<43 && reps>40) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
        		}
        	} else if (reps<=40 && reps>38) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
        		}
        	} else if (reps<=38 && reps>36) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
        		}
        	} else if (reps<=36 && reps>34) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
        		}
        	} else if (reps<=34 && reps>32) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
    	        	m_vu  = m_vu  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
    	        	m_vu  = m_vu  - 2;
        		}
        	} else if (reps<=32 && reps>30) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
    	        	m_vu  = m_vu  - 3;
    	        	m_u1  = m_u1  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
    	        	m_vu  = m_vu  - 2;
    	        	m_u1  = m_u1  - 2;
        		}
        	} else if (reps<=30 && reps>28) {
        		if (reps%2 == 1) {
    	        	m_e  = m_e  - 3;
    	        	m_g  = m_g  - 3;
    	        	m_vc  = m_vc  - 3;
    	        	m_c  = m_c  - 3;
    	        	m_vu  = m_vu  - 3;
    	        	m_u1  = m_u1  - 3;
    	        	m_i  = m_i  - 3;
        		} else {
    	        	m_e  = m_e  - 2;
    	        	m_g  = m_g  - 2;
    	        	m_vc  = m_vc  - 2;
    	        	m_c  = m_c  - 2;
    	        	m_vu  = m_vu  - 2;
    	        	m_u1  = m_u1  - 2;
    	        	m_i  = m_i  - 2;
        		}
        	} else if (reps<=28 && reps>24) {
	        	m_e  = m_e  - 2;
	        	m_g  = m_g  - 2;
	        	m_vc  = m_vc  - 2;
	        	m_c  = m_c  - 2;
	        	m_vu  = m_vu  - 2;
	        	m_u1  = m_u1  - 2;
	        	m_i  = m_i  - 2;
	        	f_e  = f_e  - 2;
        	} else if (reps<=24 && reps>20) {
	        	m_e  = m_e  - 2;
	        	m_g  = m_g  - 2;
	        	m_vc  = m_vc  - 2;
	        	m_c  = m_c  - 2;
	        	m_vu  = m_vu  - 2;
	        	m_u1  = m_u1  - 2;
	        	m_i  = m_i  - 2;
	        	f_e  = f_e  - 2;
	        	f_g  = f_g  - 2;
        	} else if (reps<=20 && reps>9) {
	        	// From 20 down all ten columns lose the same amount per count: 4 each for 20 to
	        	// 10, 7 at 9, 4 at 8 and 7, 6 at 6, 5 each for 5 to 3, 6 at 2 and 9 at 1. Column 9
	        	// thus reads 56 at 10, 49 at 9, 35 at 6, 20 at 3 and 5 at 1.
	        	m_e  = m_e  - 4;
	        	m_g  = m_g  - 4;
	        	m_vc  = m_vc  - 4;
	        	m_c  = m_c  - 4;
	        	m_vu  = m_vu  - 4;
	        	m_u1  = m_u1  - 4;
	        	m_i  = m_i  - 4;
	        	f_e  = f_e  - 4;
	        	f_g  = f_g  - 4;
	        	f_vc  = f_vc  - 4;
    		} else if (reps==9) {
	        	m_e  = m_e  - 7;
	        	m_g  = m_g  - 7;
	        	m_vc  = m_vc  - 7;
	        	m_c  = m_c  - 7;
	        	m_vu  = m_vu  - 7;
	        	m_u1  = m_u1  - 7;
	        	m_i  = m_i  - 7;
	        	f_e  = f_e  - 7;
	        	f_g  = f_g  - 7;
	        	f_vc  = f_vc  - 7;
    		} else if (reps<=8 && reps>6) {
	        	m_e  = m_e  - 4;
	        	m_g  = m_g  - 4;
	        	m_vc  = m_vc  - 4;
	        	m_c  = m_c  - 4;
	        	m_vu  = m_vu  - 4;
	        	m_u1  = m_u1  - 4;
	        	m_i  = m_i  - 4;
	        	f_e  = f_e  - 4;
	        	f_g  = f_g  - 4;
	        	f_vc  = f_vc  - 4;
    		} else if (reps==6) {
	        	// Count 6 is caught by this equality branch first, so the range branch below only
	        	// handles 5, 4 and 3.
	        	m_e  = m_e  - 6;
	        	m_g  = m_g  - 6;
	        	m_vc  = m_vc  - 6;
	        	m_c  = m_c  - 6;
	        	m_vu  = m_vu  - 6;
	        	m_u1  = m_u1  - 6;
	        	m_i  = m_i  - 6;
	        	f_e  = f_e  - 6;
	        	f_g  = f_g  - 6;
	        	f_vc  = f_vc  - 6;
        	} else if (reps<=6 && reps>2) {
	        	m_e  = m_e  - 5;
	        	m_g  = m_g  - 5;
	        	m_vc  = m_vc  - 5;
	        	m_c  = m_c  - 5;
	        	m_vu  = m_vu  - 5;
	        	m_u1  = m_u1  - 5;
	        	m_i  = m_i  - 5;
	        	f_e  = f_e  - 5;
	        	f_g  = f_g  - 5;
	        	f_vc  = f_vc  - 5;
    		} else if (reps==2) {
	        	m_e  = m_e  - 6;
	        	m_g  = m_g  - 6;
	        	m_vc  = m_vc  - 6;
	        	m_c  = m_c  - 6;
	        	m_vu  = m_vu  - 6;
	        	m_u1  = m_u1  - 6;
	        	m_i  = m_i  - 6;
	        	f_e  = f_e  - 6;
	        	f_g  = f_g  - 6;
	        	f_vc  = f_vc  - 6;
    		} else if (reps==1) {
	        	m_e  = m_e  - 9;
	        	m_g  = m_g  - 9;
	        	m_vc  = m_vc  - 9;
	        	m_c  = m_c  - 9;
	        	m_vu  = m_vu  - 9;
	        	m_u1  = m_u1  - 9;
	        	m_i  = m_i  - 9;
	        	f_e  = f_e  - 9;
	        	f_g  = f_g  - 9;
	        	f_vc  = f_vc  - 9;
    		} else if (reps==1) {
	        	m_e  = m_e  - 5;
	        	m_g  = m_g  - 5;
	        	m_vc  = m_vc  - 5;
	        	m_c  = m_c  - 5;
	        	m_vu  = m_vu  - 5;
	        	m_u1  = m_u1  - 5;
	        	m_i  = m_i  - 5;
	        	f_e  = f_e  - 5;
	        	f_g  = f_g  - 5;
	        	f_vc  = f_vc  - 5;
    		}

    		// No negative points.
    		if (m_e  < 1) { m_e  = 0; }
    		if (m_g  < 1) { m_g  = 0; }
    		if (m_vc < 1) { m_vc = 0; }
    		if (m_c  < 1) { m_c  = 0; }
    		if (m_vu < 1) { m_vu = 0; }
    		if (m_u1 < 1) { m_u1 = 0; }
    		if (m_i  < 1) { m_i  = 0; }
    		if (f_e  < 1) { f_e  = 0; }
    		if (f_g  < 1) { f_g  = 0; }
    		if (f_vc < 1) { f_vc = 0; }
    		
        	int[] sitUps = { m_e, m_g, m_vc, m_c, m_vu, m_u1, m_i, f_e, f_g, f_vc };
        	// Keyed the same way setSitUps looks rows up, from the count capped at 43.
        	sitUpTable.put(String.valueOf(reps), sitUps);
    	}
    	
    }
    
    
    
    // --------------------------------------------
    // Pace table
    
    
    private void initPaceTable() {
    	// Walks pace upward from 15.9 in 0.1 steps, the opposite direction to the count tables,
    	// because a larger pace value scores lower. Each step takes one point from every column
    	// its band covers, using the same snapshot-per-key and clamp-at-0 scheme.
    	paceTable = new HashMap<String, int[]>();
    	
    	int m_e  = 100;
    	// One step below the first key, because the loop adds 0.1 before using the value.
    	double pace = 15.8;
    	int m_g  = 100;
    	int m_vc = 100;
    	int m_c  = 100;
    	int m_vu = 100;
    	int m_u1 = 100;
    	int m_i  = 100;
    	int f_e  = 100;
    	int f_g  = 100;
    	int f_vc = 100;

		// Loop on all table values in steps of 0.1, from 15.9 up to 31.0.
    	while (pace <= 30.9) {
			// Repeated addition of 0.1 leaves pace slightly off the decimal values. The band tests
			// below compare that raw sum; only the map key is rounded.
			pace += 0.1;

    		// Columns join the deductions at the band edges: column 0 above 15.9, column 1 at
    		// 16.5, then 17.0, 17.5, 18.0, 18.5 and 19.0 for column 6, each band 0.5 wide. For any
    		// key below 19.5 the last three columns still hold 100.
    		if (pace > 15.9 && pace < 16.5) {
       	     	m_e  = m_e  - 1;
    		} else if (pace >= 16.5 && pace < 17.0) {
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	    } else if (pace >= 17.0 && pace < 17.5) {
       	     	m_e  = m_e  - 1;
   	        	m_g  = m_g  - 1;
   	        	m_vc  = m_vc  - 1;
       	    } else if (pace >= 17.5 && pace < 18.0) {
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	    } else if (pace >= 18.0 && pace < 18.5) {
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	     	m_vu  = m_vu  - 1;
       	    } else if (pace >= 18.5 && pace < 19.0) {
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	     	m_vu  = m_vu  - 1;
       	     	m_u1  = m_u1  - 1;
       	    } else if (pace >= 19.0 && pace < 19.5) {
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	     	m_vu  = m_vu  - 1;
       	     	m_u1  = m_u1  - 1;
       	     	m_i  = m_i  - 1;
   	        } else if (pace >= 19.5 && pace < 20.3) {
       	     	// The last bands are 0.8 wide: column 7 joins at 19.5, column 8 at 20.3 and column
       	     	// 9 at 21.1. From there every column loses one point per key to the end of the
       	     	// table.
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	     	m_vu  = m_vu  - 1;
       	     	m_u1  = m_u1  - 1;
   	        	m_i  = m_i  - 1;
   	        	f_e  = f_e  - 1;
	        } else if (pace >= 20.3 && pace < 21.1) {
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	     	m_vu  = m_vu  - 1;
       	     	m_u1  = m_u1  - 1;
   	        	m_i  = m_i  - 1;
	        	f_e  = f_e  - 1;
	        	f_g  = f_g  - 1;
	        } else if (pace >= 21.1) { // and so on ...
       	     	m_e  = m_e  - 1;
       	     	m_g  = m_g  - 1;
       	     	m_vc  = m_vc  - 1;
       	     	m_c  = m_c  - 1;
       	     	m_vu  = m_vu  - 1;
       	     	m_u1  = m_u1  - 1;
   	        	m_i  = m_i  - 1;
	        	f_e  = f_e  - 1;
	        	f_g  = f_g  - 1;
	        	f_vc  = f_vc  - 1;
	        }

    		// No negative points.
    		if (m_e  < 1) { m_e  = 0; }
    		if (m_g  < 1) { m_g  = 0; }
    		if (m_vc < 1) { m_vc = 0; }
    		if (m_c  < 1) { m_c  = 0; }
    		if (m_vu < 1) { m_vu = 0; }
    		if (m_u1 < 1) { m_u1 = 0; }
    		if (m_i  < 1) { m_i  = 0; }
    		if (f_e  < 1) { f_e  = 0; }
    		if (f_g  < 1) { f_g  = 0; }
    		if (f_vc < 1) { f_vc = 0; }
    		
        	int[] paces = { m_e, m_g, m_vc, m_c, m_vu, m_u1, m_i, f_e, f_g, f_vc };
        	// Rounding to one decimal with '.' keeps keys like "16.0" stable regardless of the
        	// drift in pace and of the default locale's separator.
        	paceTable.put(decimalFormat.format(pace), paces);
        }
    }
    

    
	// --------------------------------------------
    // Run time table
    
    
    private void initRunTimeTable() throws ParseException {
    	// Builds chained ranges from 10:57 until the calendar reaches 37:10, with widths growing
    	// from 4 to 18 seconds. Each pass steps the calendar once, takes one point from every
    	// column reached by the new time, and stores the running scores under "start-end". Points
    	// fall per row, not per second, so a wide row costs the same as a narrow one.
    	runTimeTable = new HashMap<String, int[]>();
    	
    	// Parsed literals are times on the epoch day in the default time zone. The calendar uses
    	// the same zone, so MINUTE and SECOND read back the parsed minutes and seconds.
    	Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        Date endTs = null;
        Date startTs = null;
		try {
			startTs = formatter.parse("10:57");
			endTs = formatter.parse("37:10");
			calendar.setTime(startTs);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// This is the full-points entry with equal ends, "10:57-10:57", which the lookup applies
		// to every time at or before 10:57.
		startTime = formatTime(calendar);
		endTime = formatTime(calendar);
        runTimeTable.put(startTime + "-" + endTime, 
        		new int[]{ 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 });
    	
    	int m_e  = 100;
    	int m_g  = 100;
    	int m_vc = 100;
    	int m_c  = 100;
    	int m_vu = 100;
	    int m_u1 = 100;
    	int m_i  = 100;
    	int f_e  = 100;
    	int f_g  = 100;
    	int f_vc = 100;

		// Runs while the calendar is before 37:10; the last pass steps to or past it, so the final
		// row ends at or after 37:10.
		while (calendar.getTime().before(endTs)) {
		
			// The row starts at the previous row's end time, so consecutive ranges share a
			// boundary and leave no gap.
			this.startTime = formatTime(calendar);

			// The step between rows grows with the elapsed time.
			if(toDate(calendar).equals(formatter.parse("10:57"))) {
				endTime = formatTime(calendar);
				calendar.add(Calendar.SECOND, 4);
			} else if (toDate(calendar).after(formatter.parse("10:57")) && toDate(calendar).before(formatter.parse("12:00"))) {
				// Steps are 4 s before 12:00, 5 up to 12:50, 6 to 13:50, 7 to 15:00, 8 to 16:20, 9
				// to 17:50, 10 to 19:30, 11 to 21:20, 12 to 23:20, 13 to 25:30, 14 to 27:50, 15 to
				// 30:20, 16 to 32:28, 17 to 34:27 and 18 to 37:11. From 10:57 the times run 11:01,
				// 11:05 and on to 11:57, then 12:01 and 12:06.
				calendar.add(Calendar.SECOND, 4);
			} else if (toDate(calendar).after(formatter.parse("12:00")) && toDate(calendar).before(formatter.parse("12:50"))) {
				calendar.add(Calendar.SECOND, 5);
			} else if (toDate(calendar).after(formatter.parse("12:50")) && toDate(calendar).before(formatter.parse("13:50"))) {
				calendar.add(Calendar.SECOND, 6);
			} else if (toDate(calendar).after(formatter.parse("13:50")) && toDate(calendar).before(formatter.parse("15:00"))) {
				calendar.add(Calendar.SECOND, 7);
			} else if (toDate(calendar).after(formatter.parse("15:00")) && toDate(calendar).before(formatter.parse("16:20"))) {
				calendar.add(Calendar.SECOND, 8);
			} else if (toDate(calendar).after(formatter.parse("16:20")) && toDate(calendar).before(formatter.parse("17:50"))) {
				calendar.add(Calendar.SECOND, 9);
			} else if (toDate(calendar).after(formatter.parse("17:50")) && toDate(calendar).before(formatter.parse("19:30"))) {
				calendar.add(Calendar.SECOND, 10);
			} else if (toDate(calendar).after(formatter.parse("19:30")) && toDate(calendar).before(formatter.parse("21:20"))) {
				calendar.add(Calendar.SECOND, 11);
			} else if (toDate(calendar).after(formatter.parse("21:20")) && toDate(calendar).before(formatter.parse("23:20"))) {
				calendar.add(Calendar.SECOND, 12);
			} else if (toDate(calendar).after(formatter.parse("23:20")) && toDate(calendar).before(formatter.parse("25:30"))) {
				calendar.add(Calendar.SECOND, 13);
			} else if (toDate(calendar).after(formatter.parse("25:30")) && toDate(calendar).before(formatter.parse("27:50"))) {
				calendar.add(Calendar.SECOND, 14);
			} else if (toDate(calendar).after(formatter.parse("27:50")) && toDate(calendar).before(formatter.parse("30:20"))) {
				calendar.add(Calendar.SECOND, 15);
			} else if (toDate(calendar).after(formatter.parse("30:20")) && toDate(calendar).before(formatter.parse("32:28"))) {
				calendar.add(Calendar.SECOND, 16);
			} else if (toDate(calendar).after(formatter.parse("32:28")) && toDate(calendar).before(formatter.parse("34:27"))) {
				calendar.add(Calendar.SECOND, 17);
			} else if (toDate(calendar).after(formatter.parse("34:27")) && toDate(calendar).before(formatter.parse("37:11"))) {
				calendar.add(Calendar.SECOND, 18);
			}
			
			// Deductions look at the time after the step, which is also stored as the row's end.
			// Column 0 loses points from 11:01, column 1 once ends pass 11:20, then 11:40, 12:00,
			// 12:25, 12:50, 13:20, 13:50, 14:46, and column 9 after 15:48. For example, row
			// "11:1-11:5" holds 98 in column 0 and 100 in the others.
			if (toDate(calendar).after(startTs) && toDate(calendar).before(formatter.parse("11:20"))) {
				endTime = formatTime(calendar);
				m_e  = m_e  - 1;
			} else if (toDate(calendar).after(formatter.parse("11:20")) && toDate(calendar).before(formatter.parse("11:40"))) {
				endTime = formatTime(calendar);
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			} else if (toDate(calendar).after(formatter.parse("11:40")) && toDate(calendar).before(formatter.parse("12:00"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			} else if (toDate(calendar).after(formatter.parse("12:00")) && toDate(calendar).before(formatter.parse("12:25"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
				m_vc  = m_vc  - 1;
				m_c  = m_c  - 1;
			} else if (toDate(calendar).after(formatter.parse("12:25")) && toDate(calendar).before(formatter.parse("12:50"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			    m_c  = m_c  - 1;
			    m_vu  = m_vu  - 1;
			} else if (toDate(calendar).after(formatter.parse("12:50")) && toDate(calendar).before(formatter.parse("13:20"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			    m_c  = m_c  - 1;
			    m_vu  = m_vu  - 1;
			    m_u1  = m_u1  - 1;
			} else if (toDate(calendar).after(formatter.parse("13:20")) && toDate(calendar).before(formatter.parse("13:50"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			    m_c  = m_c  - 1;
			    m_vu  = m_vu  - 1;
			    m_u1  = m_u1  - 1;
			    m_i  = m_i  - 1;
			} else if (toDate(calendar).after(formatter.parse("13:50")) && toDate(calendar).before(formatter.parse("14:46"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			    m_c  = m_c  - 1;
			    m_vu  = m_vu  - 1;
			    m_u1  = m_u1  - 1;
			    m_i  = m_i  - 1;
			    f_e  = f_e  - 1;
			} else if (toDate(calendar).after(formatter.parse("14:46")) && toDate(calendar).before(formatter.parse("15:48"))) {
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			    m_c  = m_c  - 1;
			    m_vu  = m_vu  - 1;
			    m_u1  = m_u1  - 1;
			    m_i  = m_i  - 1;
			    f_e  = f_e  - 1;
			    f_g  = f_g  - 1;
			} else if (toDate(calendar).after(formatter.parse("15:48")) && toDate(calendar).before(formatter.parse("37:11"))) { // and so on ...
				endTime = formatTime(calendar);					
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			    m_vc  = m_vc  - 1;
			    m_c  = m_c  - 1;
			    m_vu  = m_vu  - 1;
			    m_u1  = m_u1  - 1;
			    m_i  = m_i  - 1;
			    f_e  = f_e  - 1;
			    f_g  = f_g  - 1;
			    f_vc  = f_vc  - 1;
			}
			
    		// No negative points.
    		if (m_e  < 1) { m_e  = 0; }
    		if (m_g  < 1) { m_g  = 0; }
    		if (m_vc < 1) { m_vc = 0; }
    		if (m_c  < 1) { m_c  = 0; }
    		if (m_vu < 1) { m_vu = 0; }
    		if (m_u1 < 1) { m_u1 = 0; }
    		if (m_i  < 1) { m_i  = 0; }
    		if (f_e  < 1) { f_e  = 0; }
    		if (f_g  < 1) { f_g  = 0; }
    		if (f_vc < 1) { f_vc = 0; }
    		
        	int[] allPointsForCurrentTimeMap = { m_e, m_g, m_vc, m_c, m_vu, m_u1, m_i, f_e, f_g, f_vc };
        	// The key pairs this pass's start with the end set above; computeRunPoints splits it
        	// back on "-".
        	runTimeTable.put(this.startTime + "-" + this.endTime, allPointsForCurrentTimeMap);
		}
    }
        
    
    
    /**
     * Returns the calendar's current instant for the after and before tests against parsed
     * literals.
     */
    private Date toDate(Calendar calendar){
        return calendar.getTime();
    }
    	
    
    /**
     * Gives minutes and seconds without zero padding and without the hour, so 11:01 becomes "11:1"
     * and 0:40 becomes "0:40". The "mm:ss" parser in the lookups reads these back.
     */
    private String formatTime(Calendar calendar){
        return calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
    }
    

    
    // --------------------------------------------
    // Set age, retrieve points.
    
    
    public void setAge(int inputAge) {
    	// Points already computed are not recalculated. Set the age before reps, counts, pace and
    	// times.
    	this.age = inputAge;
    	// Set the age group with this age input.
    	this.updateAgeGroup();
    }
    
	// Age groups span four years each; gender 1 gets the lower group number, and both genders
	// get the last column, 10, at 54-57. Ages above 57 get group 0.
	private void updateAgeGroup() {
		// Gender 1 under 18 gives group 0, which lies outside the ten lookup columns.
		if  (this.age < 18) {
			if (gender == 1) {
				ageGroup = 0;
			} else {
				ageGroup = 1;
			}				
		} else if (this.age >= 18 && this.age <= 21) {
			// Example: age 20 gives group 1 (column 0) for gender 1, and group 2 (column 1) for
			// any other gender.
			if (gender == 1) {
				ageGroup = 1;
			} else {
				ageGroup = 2;
			}				
		} else if (this.age >= 22 && this.age <= 25) {
			if (gender == 1) {
				ageGroup = 2;
			} else {
				ageGroup = 3;
			}				
		} else if (this.age >= 26 && this.age <= 29) {
			if (gender == 1) {
				ageGroup = 3;
			} else {
				ageGroup = 4;
			}				
		} else if (this.age >= 30 && this.age <= 33) {
			if (gender == 1) {
				ageGroup = 4;
			} else {
				ageGroup = 5;
			}				
		} else if (this.age >= 34 && this.age <= 37) {
			if (gender == 1) {
				ageGroup = 5;
			} else {
				ageGroup = 6;
			}				
		} else if (this.age >= 38 && this.age <= 41) {
			if (gender == 1) {
				ageGroup = 6;
			} else {
				ageGroup = 7;
			}				
		} else if (this.age >= 42 && this.age <= 45) {
			if (gender == 1) {
				ageGroup = 7;
			} else {
				ageGroup = 8;
			}				
		} else if (this.age >= 46 && this.age <= 49) {
			if (gender == 1) {
				ageGroup = 8;
			} else {
				ageGroup = 9;
			}				
		} else if (this.age >= 50 && this.age <= 53) {
			if (gender == 1) {
				ageGroup = 9;
			} else {
				ageGroup = 10;
			}				
		} else if (this.age >= 54 && this.age <= 57) {
			ageGroup = 10;
		} else {
			ageGroup = 0;
		}
	}

	
    
    // --------------------------------------------
    // Get points
    
	public int getAgeGroup() {
        // A value of 0 means no column, and the table lookups then index -1.
        return this.ageGroup;
    }

    
	public int getRepPoints() {
		return this.repPoints;
	}
    
	/**
	 * Scores repetitions from branches on reps and the current ageGroup, with no table. It never
	 * throws, so group 0 just takes the fallback branches. A count of 18 or more gives 100, and
	 * below 1 gives 0.
	 */
	public void setReps(int n) {
		this.reps = n;
        // Get reps points from contingency table.
        if (this.reps >= 18) {
        	this.repPoints = 100;
        } else if (this.reps == 17) {
        	// From 17 down to 10, each higher group gets 5 points more, capped at 100. At 12 reps,
        	// groups 1 to 6 get 70, 75, 80, 85, 90 and 95, and groups from 7 up get 100.
        	if (this.ageGroup == 1) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}        	
        } else if (this.reps == 16) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 90;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 15) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 85;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 90;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 14) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 80;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 85;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 90;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 13) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 75;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 80;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 85;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 90;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 12) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 70;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 75;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 80;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 85;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 90;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 11) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 65;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 70;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 75;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 80;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 85;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 90;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 95;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 10) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 57;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 62;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 67;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 72;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 77;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 82;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 87;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 92;
        	} else {
        		// For reps 9 through 17, any group not listed, including 0, gets 100. Below 9 it
        		// gets group 10's points.
        		this.repPoints = 100;
        	}
        } else if (this.reps == 9) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 49;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 54;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 59;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 64;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 69;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 74;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 79;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 84;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 89;
        	} else {
        		this.repPoints = 100;
        	}
        } else if (this.reps == 8) {
        	// From 8 down, groups 1 to 8 still step by 5, but groups 9 and 10 step by 8. At 5
        	// reps, group 8 gets 60, group 9 gets 68, and group 10, like group 0, gets 76.
        	if (this.ageGroup == 1) {
        		this.repPoints = 45;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 50;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 55;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 60;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 65;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 70;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 75;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 80;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 88;
        	} else {
        		this.repPoints = 96;
        	}
        } else if (this.reps == 7) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 41;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 46;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 51;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 56;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 61;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 66;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 71;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 76;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 84;
        	} else {
        		this.repPoints = 92;
        	}
        } else if (this.reps == 6) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 33;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 38;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 43;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 48;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 53;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 58;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 63;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 68;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 76;
        	} else {
        		this.repPoints = 84;
        	}
        } else if (this.reps == 5) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 25;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 30;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 35;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 40;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 45;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 50;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 55;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 60;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 68;
        	} else {
        		this.repPoints = 76;
        	}
        } else if (this.reps == 4) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 17;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 22;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 27;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 32;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 37;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 42;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 47;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 52;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 60;
        	} else {
        		this.repPoints = 68;
        	}
        } else if (this.reps == 3) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 9;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 14;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 19;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 24;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 29;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 34;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 39;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 44;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 52;
        	} else {
        		this.repPoints = 60;
        	}
        } else if (this.reps == 2) {
        	if (this.ageGroup == 1) {
        		this.repPoints = 1;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 6;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 11;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 16;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 21;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 26;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 31;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 36;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 44;
        	} else {
        		this.repPoints = 52;
        	}
        } else if (this.reps == 1) {
        	if (this.ageGroup == 1) {
        		// At 1 rep, groups 1 and 2 both get 0, so the 5-point step restarts from group 3
        		// at 4.
        		this.repPoints = 0;
        	} else if (this.ageGroup == 2) {
        		this.repPoints = 0;
        	} else if (this.ageGroup == 3) {
        		this.repPoints = 4;
        	} else if (this.ageGroup == 4) {
        		this.repPoints = 9;
        	} else if (this.ageGroup == 5) {
        		this.repPoints = 14;
        	} else if (this.ageGroup == 6) {
        		this.repPoints = 19;
        	} else if (this.ageGroup == 7) {
        		this.repPoints = 24;
        	} else if (this.ageGroup == 8) {
        		this.repPoints = 29;
        	} else if (this.ageGroup == 9) {
        		this.repPoints = 37;
        	} else {
        		this.repPoints = 45;
        	}
        } else {
        	// No reps, set 0 points.
        	this.repPoints = 0;
        }
	}
	
    
    // --------------------------------------------
    // Push ups
    
	public int getPushUpPoints() {
		// Returns the points from the last completed setPushUps call, or 0 before any call.
		return this.pushUpPoints;
	}
    
	
	/**
	 * Only counts 1..45 have a row: no push-ups score 0, and more than 45 score as 45.
	 */
	public void setPushUps(int n) {
		// The n < 1 test short-circuits to 0 before any lookup, and Math.min folds counts over 45
		// onto row "45", so only ageGroup can fail here. Group 0 reads index -1, and the
		// ArrayIndexOutOfBoundsException leaves this setter, which has no catch, with pushUps
		// updated but pushUpPoints unchanged. Example: 50 push-ups in group 1 read row "45",
		// column 0, and score 100.
		this.pushUps = n;
        // Get points from table.
		this.pushUpPoints = n < 1 ? 0 : this.pushUpTable.get(String.valueOf(Math.min(n, 45)))[this.ageGroup - 1];
	}
	
	
    
    // --------------------------------------------
    // Sit ups
    
	public int getSitUpPoints() {
		return this.sitUpPoints;
	}
    
	
	/**
	 * Only counts 1..43 have a row: no sit-ups score 0, and more than 43 score as 43.
	 */
	public void setSitUps(int n) {
		// Same lookup as setPushUps, with row "43" as the cap and the same uncaught failure for
		// group 0. Example: 30 sit-ups in group 1 read row "30", column 0, which holds 68.
		this.sitUps = n;
        // Get points from table.
		this.sitUpPoints = n < 1 ? 0 : this.sitUpTable.get(String.valueOf(Math.min(n, 43)))[this.ageGroup - 1];
	}
	
	
    
    // --------------------------------------------
    // Pace
    
    
    public int getPaceScore() {
		return paceScore;
	}

	public void setPace(double paceInput) {
		pace = paceInput;
        // Get points from table.
		try {
	        // Values up to 15.9 get full points.
			if (pace <= 15.9) {
				// This is reached before any column index, so it holds even for group 0.
				paceScore = 100;
			} else {
				// The value is formatted to one decimal, as the table's keys are, so 16.05 reads a
				// row next to it. Anything past the last key gives null. That null, like a bad
				// ageGroup, throws inside the try and ends as 0.
				paceScore = this.paceTable.get(decimalFormat.format(pace))[this.ageGroup - 1];
			}

		} catch (Exception e) {
			// Parameter not in hash map, return zero.
			paceScore = 0; 
			e.printStackTrace();
		}
	}

    public int getRunPoints() {
		// Returns the points from the last setRunTime call; it is 0 after any failure and before
		// any call.
		return runPoints;
	}
    
	
	public void setRunTime(String inputTime) {
		// Parameter format: mm:ss
		runTime = inputTime;
        // Get points from table.
		try {
			// Any exception, such as a string the "mm:ss" pattern can't parse or group 0 reaching
			// index -1, is printed and scores 0; runTime keeps the string either way.
			runPoints = this.computeRunPoints(inputTime);
		} catch (Exception e) {
			e.printStackTrace();
			runPoints = 0;
		}
	}
    // --------------------------------------------
    // Run time
	
	private int computeRunPoints(String inputTime) throws ParseException {
    	// Scans all rows, since HashMap has no order. The ranges chain without overlap, each
    	// covering times after its start up to its end, and the equal-ends row covers everything
    	// at or before 10:57, so at most one row matches whatever the iteration order. A time past
    	// the last row's end matches nothing and returns 0.
    	int runTimePoints = 0;
    	Calendar inputCal = Calendar.getInstance();
    	
    	Calendar rowStartCal = Calendar.getInstance();
    	Calendar rowEndCal = Calendar.getInstance();
    	
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
    	// A ParseException here propagates to setRunTime's catch.
    	Date inputDate = formatter.parse(inputTime);

		// Table keys are "start-end" time ranges.
    	for (Map.Entry<String, int[]> entry : runTimeTable.entrySet()) {
			String rowTime = entry.getKey();
			// Each key holds exactly one "-", between start and end.
			String startRowTime = rowTime.split("-")[0];
			String endRowTime = rowTime.split("-")[1];

	    	Date rowStartDate = formatter.parse(startRowTime);
	    	Date rowEndDate = formatter.parse(endRowTime);

	    	// The three calendars are reused for every entry, and setTime resets each one before
	    	// the comparisons.
	    	inputCal.setTime(inputDate);
	    	rowStartCal.setTime(rowStartDate);
	    	rowEndCal.setTime(rowEndDate);
	    	
	    	if (rowStartDate.equals(rowEndDate)) {
	        	// Single time entry: matches inputs at or before it.
	        	if (inputCal.equals(rowStartCal) || inputCal.before(rowStartCal)) {
	    	    	// Group 0 makes this index -1; the exception propagates to setRunTime, which
	    	    	// scores 0.
	    	    	runTimePoints = runTimeTable.get(rowTime)[this.ageGroup - 1];
	                break;
	        	}
	    	} else if(
    			inputCal.after(rowStartCal) && (
    					inputCal.before(rowEndCal) || inputCal.equals(rowEndCal)
    			)
    		) {
	        	// Inside the range; one point more unless exactly at its end.
	        	runTimePoints = runTimeTable.get(rowTime)[this.ageGroup - 1];
    	    	// Each row holds the points at its end time, and an input strictly inside the
    	    	// range earns one more. In the run table, row "10:57-11:1" has 99 in column 0,
    	    	// so 10:59 gives 100 and 11:01 gives 99.
    	    	if (!inputCal.equals(rowEndCal)) {
    	    		runTimePoints += 1;
    	    	}
    	        break;
    		}
	    }

    	return runTimePoints;
    }
    
    
    
    // --------------------------------------------
    // Swim time table
    
    
    private void initSwimTimeTable() throws ParseException {
    	// One row per second; the first row, as in the run table, is the full-points entry.
    	swimTimeTable = new HashMap<String, int[]>();
    	
    	// Builds one-second rows from 0:39 until the calendar reaches 2:49, following the run
    	// builder's pattern. Each pass records the current second as start, adds one second, makes
    	// the new second the row end, and takes one point from every column its band covers.
    	// Column 0 loses a point every second from 0:40, so it hits 0 at 2:19.
    	Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        Date endTs = null;
        Date startTs = null;
		try {
			// The swim table starts at 0:39 and stops once the calendar reaches 2:49.
			startTs = formatter.parse("00:39");
			endTs = formatter.parse("02:49");
			calendar.setTime(startTs);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// This is the full-points entry "0:39-0:39", which the lookup applies only to an input of
		// exactly 0:39, since earlier times return 100 directly.
		startTime = formatTime(calendar);
		endTime = formatTime(calendar);
	    swimTimeTable.put(startTime + "-" + endTime, 
	    		new int[]{ 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 });
		
		int m_e  = 100;
		int m_g  = 100;
		int m_vc = 100;
		int m_c  = 100;
		int m_vu = 100;
	    int m_u1 = 100;
		int m_i  = 100;
		int f_e  = 100;
		int f_g  = 100;
		int f_vc = 100;

		// One row per second.
		while (calendar.getTime().before(endTs)) {
		
			// The end first equals the start. Every second after 0:39 falls into one band below,
			// and each band moves the end to the new second.
			startTime = formatTime(calendar);
			endTime = formatTime(calendar);
			
			// The calendar steps first and the new second is classified after, so a row's
			// deductions belong to its end time.
			calendar.add(Calendar.SECOND, 1);
			// Column 0 loses points from 0:40, column 1 from 0:43, then 0:46, 0:49, 0:52, 0:55,
			// 0:58, 1:01, 1:06, and column 9 from 1:11. For example, row "0:44-0:45" holds 94 in
			// column 0 and 97 in column 1.
			if (toDate(calendar).after(startTs) && toDate(calendar).before(formatter.parse("00:43"))) {
				endTime = formatTime(calendar);
				m_e  = m_e  - 1;
			} else if (toDate(calendar).after(formatter.parse("00:42")) && toDate(calendar).before(formatter.parse("00:46"))) {
				endTime = formatTime(calendar);
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
			} else if (toDate(calendar).after(formatter.parse("00:45")) && toDate(calendar).before(formatter.parse("00:49"))) {
				endTime = formatTime(calendar);
	        	m_e  = m_e  - 1;
	        	m_g  = m_g  - 1;
	        	m_vc  = m_vc  - 1;
			} else if (toDate(calendar).after(formatter.parse("00:48")) && toDate(calendar).before(formatter.parse("00:52"))) {
				endTime = formatTime(calendar);
	        	m_e  = m_e  - 1;
	        	m_g  = m_g  - 1;
	        	m_vc  = m_vc  - 1;
	        	m_c  = m_c  - 1;
			} else if (toDate(calendar).after(formatter.parse("00:51")) && toDate(calendar).before(formatter.parse("00:55"))) {
				endTime = formatTime(calendar);
	        	m_e  = m_e  - 1;
	        	m_g  = m_g  - 1;
	        	m_vc  = m_vc  - 1;
	        	m_c  = m_c  - 1;
	        	m_vu  = m_vu  - 1;
			} else if (toDate(calendar).after(formatter.parse("00:54")) && toDate(calendar).before(formatter.parse("00:58"))) {
				endTime = formatTime(calendar);
	        	m_e  = m_e  - 1;
	        	m_g  = m_g  - 1;
	        	m_vc  = m_vc  - 1;
	        	m_c  = m_c  - 1;
	        	m_vu  = m_vu  - 1;
	        	m_u1  = m_u1  - 1;
			} else if (toDate(calendar).after(formatter.parse("00:57")) && toDate(calendar).before(formatter.parse("01:01"))) {
				endTime = formatTime(calendar);
	        	m_e  = m_e  - 1;
	        	m_g  = m_g  - 1;
	        	m_vc  = m_vc  - 1;
	        	m_c  = m_c  - 1;
	        	m_vu  = m_vu  - 1;
	        	m_u1  = m_u1  - 1;
	        	m_i  = m_i  - 1;
			} else if (toDate(calendar).after(formatter.parse("01:00")) && toDate(calendar).before(formatter.parse("01:06"))) {
				endTime = formatTime(calendar);				
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
				m_vc  = m_vc  - 1;
				m_c  = m_c  - 1;
				m_vu  = m_vu  - 1;
				m_u1  = m_u1  - 1;
				m_i  = m_i  - 1;
				f_e  = f_e  - 1;
			} else if (toDate(calendar).after(formatter.parse("01:05")) && toDate(calendar).before(formatter.parse("01:11"))) {
				endTime = formatTime(calendar);
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
				m_vc  = m_vc  - 1;
				m_c  = m_c  - 1;
				m_vu  = m_vu  - 1;
				m_u1  = m_u1  - 1;
				m_i  = m_i  - 1;
				f_e  = f_e  - 1;
				f_g  = f_g  - 1;
			} else if (toDate(calendar).after(formatter.parse("01:10"))) { // and so on ...
				endTime = formatTime(calendar);				
				m_e  = m_e  - 1;
				m_g  = m_g  - 1;
				m_vc  = m_vc  - 1;
				m_c  = m_c  - 1;
				m_vu  = m_vu  - 1;
				m_u1  = m_u1  - 1;
				m_i  = m_i  - 1;
				f_e  = f_e  - 1;
				f_g  = f_g  - 1;
				f_vc  = f_vc  - 1;
			}
			
    		// No negative points.
    		if (m_e  < 1) { m_e  = 0; }
    		if (m_g  < 1) { m_g  = 0; }
    		if (m_vc < 1) { m_vc = 0; }
    		if (m_c  < 1) { m_c  = 0; }
    		if (m_vu < 1) { m_vu = 0; }
    		if (m_u1 < 1) { m_u1 = 0; }
    		if (m_i  < 1) { m_i  = 0; }
    		if (f_e  < 1) { f_e  = 0; }
    		if (f_g  < 1) { f_g  = 0; }
    		if (f_vc < 1) { f_vc = 0; }
    		
        	int[] allPointsForCurrentTimeMap = { m_e, m_g, m_vc, m_c, m_vu, m_u1, m_i, f_e, f_g, f_vc };
        	swimTimeTable.put(this.startTime + "-" + this.endTime, allPointsForCurrentTimeMap);
		}
	    
    }

    public int getSwimPoints() {
		// Returns the points from the last setSwimTime call; it is 0 after any failure and before
		// any call.
		return swimPoints;
	}
	public void setSwimTime(String inputTime) {
		swimTime = inputTime;
        // Get points from table.
		try {
			// Same handling as setRunTime: any exception, including a parse failure or group 0,
			// prints a stack trace and scores 0.
			swimPoints = this.computeSwimPoints(inputTime);
		} catch (Exception e) {
			e.printStackTrace();
			swimPoints = 0;
		}
	}
    // --------------------------------------------
    // Swim time
	
	private int computeSwimPoints(String inputTime) throws ParseException {
    	// Same scan as computeRunPoints over one-second rows, except that inputs before 0:39
    	// return 100 before any column is read, so group 0 still gets 100 there. Inputs after
    	// 2:49, the last row's end, return 0.
    	int swimTimePoints = 0;
    	Calendar inputCal = Calendar.getInstance();
    	
    	Calendar rowStartCal = Calendar.getInstance();
    	Calendar rowEndCal = Calendar.getInstance();
    	
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
    	Date inputDate = formatter.parse(inputTime);

    	Date minimalTime = formatter.parse("00:39");
    	if (inputDate.before(minimalTime)) {
    		// Return full points when input time is smaller than start time.
    		return 100;
    	}
    	
		// Table keys are "start-end" time ranges.
    	for (Map.Entry<String, int[]> entry : swimTimeTable.entrySet()) {
			String rowTime = entry.getKey();
			String startRowTime = rowTime.split("-")[0];
			String endRowTime = rowTime.split("-")[1];

	    	Date rowStartDate = formatter.parse(startRowTime);
	    	Date rowEndDate = formatter.parse(endRowTime);

	    	inputCal.setTime(inputDate);
	    	rowStartCal.setTime(rowStartDate);
	    	rowEndCal.setTime(rowEndDate);
	    	
	    	if (rowStartDate.equals(rowEndDate)) {
	        	// Single time entry: matches inputs at or before it.
	        	if (inputCal.equals(rowStartCal) || inputCal.before(rowStartCal)) {
	    	    	// This is reached only for exactly 0:39, since earlier inputs returned above.
	    	    	swimTimePoints = swimTimeTable.get(rowTime)[this.ageGroup - 1];
	                break;
	        	}
	    	} else if(
    			inputCal.after(rowStartCal) && (
    					inputCal.before(rowEndCal) || inputCal.equals(rowEndCal)
    			)
    		) {
	        	// Inside the range; one point more unless exactly at its end.
	        	swimTimePoints = swimTimeTable.get(rowTime)[this.ageGroup - 1];

    	    	// Swim-table rows are one second wide, so an input in whole seconds always lands
    	    	// on a row end and never gets the extra point.
    	    	if (!inputCal.equals(rowEndCal)) {
    	    		swimTimePoints += 1;
    	    	}
    	        break;
    		}
	    }

    	return swimTimePoints;
    }

}
