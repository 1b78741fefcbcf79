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
 * Scores test events for one person against ten age-group columns. Each event has a table from a
 * count, a pace or a time range to ten scores. setAge must run before the setters, because they
 * read column ageGroup-1, so groups 1 to 10 map to columns 0 to 9.
 */
public class AgeGradedScorer {
	private int age;
	private int ageGroup;
	double pace;
	String finishTime;
	private int timeScore;
	private int repScore;
	private int repCount;
	private int situpScore;
	private int situpCount;
	private int pushupScore;
	private int pushupCount;
	private int paceScore;
	
	private HashMap<String, int[]> situpTable ;
	private HashMap<String, int[]> pushupTable;
	private HashMap<String, int[]> paceTable;
	private HashMap<String, int[]> timeTable;
	private String endTime;
	private String startTime;
	private HashMap<String, int[]> repTable;
	DecimalFormat decimalFormat;
	
	public AgeGradedScorer() {
		// The separator is fixed to '.' so pace keys read like "17.3" in any locale, as setPace
		// formats its look-ups. decimalFormat must exist before buildPaceTable runs.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
	    dfs.setDecimalSeparator('.');
		decimalFormat = new DecimalFormat("0.0", dfs);
		buildSitupTable();
		buildPushupTable();
		buildPaceTable();
		
		buildRepTable();
		
		//Make the time table containing all time intervals and all of the scores corresponding to the age groups
		try {
			buildTimeTable();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Rows are keyed "1" to "63" as strings. Each row is the previous row minus that count's
	 * deductions, so scores only fall as the count falls. Each column starts losing points at a
	 * lower count than the one before it, so later columns hold 100 longer. Row "63" matches no
	 * branch and stays all 100. Example for column 0: 62 takes 2 (98), 61 takes 1 (97), 60 takes 2
	 * (95).
	 */
	private void buildRepTable() {
		repTable = new HashMap<String, int[]>();
		int col0 = 100;int col1 = 100;int col2 = 100;int col3 = 100; int col4=100;
		int col5 = 100;int col6 = 100;int col7 = 100;int col8 = 100;int col9=100;
		
		// BUILD THE TABLE
		for (int reps = 63; reps > 0; reps--) {

				if((reps < 63) && (reps > 59)){
					if(reps % 2 ==0) {
						col0-=2;
					} else {
						col0-=1;						
					}
				} else if((reps <= 59) && (reps > 56)){
					if(reps % 2 ==1) {
						col0-=2;col1-=2;
					} else {
						col0-=1;col1-=1;						
					}
				} else if((reps <= 56) && (reps > 53)){
					if(reps % 2 ==0) {
						col0-=2;col1-=2;col2-=2;
					} else {
						col0-=1;col1-=1;col2-=1;						
					}
				} else if((reps <= 53) && (reps > 50)){
					if(reps % 2 ==1) {
						col0-=2;col1-=2;col2-=2;col3-=2;
					} else {
						col0-=1;col1-=1;col2-=1;col3-=1;						
					}
				} else if((reps <= 50) && (reps > 47)){
					if(reps % 2 ==0) {
						col0-=2;col1-=2;col2-=2;col3-=2;
						col4-=2;
					} else {
						col0-=1;col1-=1;col2-=1;col3-=1;
						col4-=1;							
					}
				} else if((reps <= 47) && (reps > 44)){
					if(reps % 2 ==1) {
						col0-=2;col1-=2;col2-=2;col3-=2;
						col4-=2;col5-=2;
					} else {
						col0-=1;col1-=1;col2-=1;col3-=1;
						col4-=1;col5-=1;							
					}
				
				} else if((reps <= 44) && (reps >= 42)){
					if(reps % 2 ==0) {
						col0-=2;col1-=2;col2-=2;col3-=2;
						col4-=2;col5-=2;col6-=2;

					} else {
						col0-=1;col1-=1;col2-=1;col3-=1;
						col4-=1;col5-=1;col6-=1;						
					}
				} else if((reps == 41)||(reps==40)){
						col0-=3;col1-=3;col2-=3;col3-=3;
						col4-=3;col5-=3;col6-=3;col7-=3;						
				} else if((reps == 39)||(reps==38)){
					col0-=2;col1-=2;col2-=2;col3-=2;
					col4-=2;col5-=2;col6-=2;col7-=2;	
					if(reps == 38) {
						col8-=2;
					}
				} else if((reps < 38) && (reps > 35)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;col7-=3;
					 col8-=3;							
				} else if((reps <= 35) && (reps >= 32)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;col7-=3;
					 col8-=3;col9-=3;							
				} else if((reps < 32) && (reps >= 28)){
					col0-=2;col1-=2;col2-=2;col3-=2;
					col4-=2;col5-=2;col6-=2;col7-=2;
					 col8-=2;col9-=2;							
				} else if((reps == 27)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;col7-=3;
					 col8-=3;col9-=3;							
				} else if((reps < 27) && (reps >= 1)){
					col0-=2;col1-=2;col2-=2;col3-=2;
					col4-=2;col5-=2;col6-=2;col7-=2;
					 col8-=2;col9-=2;							
				} 
				
				// Scores below 1 become 0. Every later deduction is clamped again, so once a
				// column reaches 0 it stays 0 for all lower counts.
				if(col0 <1) { col0=0;}
				if(col1 <1) { col1=0;}
				if(col2 <1) { col2=0;}
				if(col3 <1) { col3=0;}
				if(col4 <1) { col4=0;}
				if(col5 <1) { col5=0;}
				if(col6 <1) { col6=0;}
				if(col7 <1) { col7=0;}
				if(col8 <1) { col8=0;}
				if(col9 <1) { col9=0;}
				int[] scores = {col0,col1,col2,col3,col4,col5,col6,col7,col8,col9};
				// A fresh array per row keeps rows independent of the running column totals.
				repTable.put(String.valueOf(reps), scores);

		}	

	}

	/**
	 * Builds a lookup table for situps given the underlying pattern of deductions for each age category
	 */
	private void buildSitupTable() {
		// This uses the same scheme as the rep table, for counts "1" to "42"; row "42" is all 100.
		// Example for column 0: 41 takes 2 (98), 40 takes 3 (95).
		situpTable = new HashMap<String, int[]>();
		int col0 = 100;int col1 = 100;int col2 = 100;int col3 = 100; int col4=100;
		int col5 = 100;int col6 = 100;int col7 = 100;int col8 = 100;int col9=100;
		
		// BUILD THE SITUP TABLE
		for (int count = 42; count > 0; count--) {

				if((count < 42) && (count > 39)){
					if(count % 2 ==0) {
						col0-=3;
					} else {
						col0-=2;						
					}
				} else if((count <= 39) && (count > 37)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;
					} else {
						col0-=2;col1-=2;						
					}
				} else if((count <= 37) && (count > 35)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;
					} else {
						col0-=2;col1-=2;col2-=2;						
					}
				} else if((count <= 35) && (count > 33)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;col3-=3;
					} else {
						col0-=2;col1-=2;col2-=2;col3-=2;						
					}
				} else if((count == 33)){
						col0-=2;col1-=2;col2-=2;col3-=2;
						 col4-=2;							
				} else if((count < 33) && (count >= 31)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					 col4-=3;if(count == 31) {
						 col5-=3;
					 }							
				} else if((count < 31) && (count >= 29)){
					col0-=2;col1-=2;col2-=2;col3-=2;
					 col4-=2;col5-=2;	if(count == 29) {
						 col6-=2;
					 }						
				} else if((count < 29) && (count >= 26)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;
					if(count < 28) {
						col7-=3;
					}
				} else if((count < 26) && (count >= 25)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;col3-=3;
						col4-=3;col5-=3;col6-=3;col7-=3;
					} else {
						col0-=2;col1-=2;col2-=2;col3-=2;
						col4-=2;col5-=2;col6-=2;col7-=2;						
					}
				} else if((count == 24)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;col7-=3;
					 col8-=3;
				} else if((count < 24) && (count > 21)){
					if(count % 2 ==1) {
						col0-=3;col1-=3;col2-=3;col3-=3;
						col4-=3;col5-=3;col6-=3;col7-=3;
						 col8-=3;
					} else {
						col0-=2;col1-=2;col2-=2;col3-=2;
						col4-=2;col5-=2;col6-=2;col7-=2;
						 col8-=2;						
					}
				} else if((count <= 21) && (count > 17)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;col7-=3;
					col8-=3;col9-=3;
				} else if((count == 17)){
					col0-=4;col1-=4;col2-=4;col3-=4;
					col4-=4;col5-=4;col6-=4;col7-=4;
					col8-=4;col9-=4; 
				} else if((count == 16)){
					col0-=5;col1-=5;col2-=5;col3-=5;
					col4-=5;col5-=5;col6-=5;col7-=5;
					col8-=5;col9-=5;
				} else if((count <= 15) && (count >= 1)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					col4-=3;col5-=3;col6-=3;col7-=3;
					col8-=3;col9-=3;
				}
				
				if(col0 <1) { col0=0;}
				if(col1 <1) { col1=0;}
				if(col2 <1) { col2=0;}
				if(col3 <1) { col3=0;}
				if(col4 <1) { col4=0;}
				if(col5 <1) { col5=0;}
				if(col6 <1) { col6=0;}
				if(col7 <1) { col7=0;}
				if(col8 <1) { col8=0;}
				if(col9 <1) { col9=0;}
				int[] scores = {col0,col1,col2,col3,col4,col5,col6,col7,col8,col9};
				situpTable.put(String.valueOf(count), scores);

		}	
	}
	
	/**
	 * Builds a lookup table for pushups given the underlying pattern of deductions for each age category
	 */
	private void buildPushupTable() {
		// This uses the same scheme for counts "1" to "28"; row "28" is all 100. Example for
		// column 0: 27 takes 2 (98), 26 takes 3 (95). Below 9 the deductions are 10 or 11 per
		// count.
		pushupTable = new HashMap<String, int[]>();
		int col0 = 100;int col1 = 100;int col2 = 100;int col3 = 100; int col4=100;
		int col5 = 100;int col6 = 100;int col7 = 100;int col8 = 100;int col9=100;
		
		// BUILD THE PUSHUP TABLE
		for (int count = 28; count > 0; count--) {

				if((count < 28) && (count > 25)){
					if(count % 2 ==0) {
						col0-=3;
					} else {
						col0-=2;						
					}
				} else if((count <= 25) && (count > 23)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;
					} else {
						col0-=2;col1-=2;						
					}
				} else if((count <= 23) && (count > 21)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;
					} else {
						col0-=2;col1-=2;col2-=2;						
					}
				} else if((count <= 21) && (count > 19)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;col3-=3;
					} else {
						col0-=2;col1-=2;col2-=2;col3-=2;						
					}
				} else if((count <= 19) && (count > 17)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;col3-=3;
						col4-=3;
					} else {
						col0-=2;col1-=2;col2-=2;col3-=2;col4-=2;						
					}
				} else if((count <= 17) && (count >= 15)){
					if(count % 2 ==0) {
						col0-=3;col1-=3;col2-=3;col3-=3;
						 col4-=3;col5-=3;							
					} else {
						col0-=2;col1-=2;col2-=2;col3-=2;
						 col4-=2;col5-=2;if(count == 15) {
							 col6-=2;
						 }							
					}
				} else if((count < 15) && (count >= 13)){
					col0-=3;col1-=3;col2-=3;col3-=3;
					 col4-=3;col5-=3;col6-=3;if(count == 13) {
						 col7-=3;
					 }							
				} else if((count < 13) && (count >= 11)){
					if(count % 2 ==0) {
						col0-=5;col1-=5;col2-=5;col3-=5;
						col4-=5;col5-=5;col6-=5;col7-=5;
					} else {
						col0-=3;col1-=3;col2-=3;col3-=3;
						col4-=3;col5-=3;col6-=3;col7-=3;						
						if(count == 11) {
							col8-=3;
						}
					}
				} else if((count < 11) && (count >= 9)){
					if(count % 2 ==0) {
						col0-=5;col1-=5;col2-=5;col3-=5;
						col4-=5;col5-=5;col6-=5;col7-=5;col8-=5;
					} else {
						col0-=9;col1-=9;col2-=9;col3-=9;
						 col4-=9;col5-=9;col6-=9;col7-=9;
						 col8-=9;col9-=9;
					}
				} else if((count < 9) && (count >= 3)){
					col0-=10;col1-=10;col2-=10;col3-=10;
					 col4-=10;col5-=10;col6-=10;col7-=10;
					 col8-=10;col9-=10;						
				} else if((count == 2)){
					col0-=11;col1-=11;col2-=11;col3-=11;
					 col4-=11;col5-=11;col6-=11;col7-=11;
					 col8-=11;col9-=11;						
				} else if((count == 1)){
					col0-=10;col1-=10;col2-=10;col3-=10;
					 col4-=10;col5-=10;col6-=10;col7-=10;
					 col8-=10;col9-=10;						
				}
				
				if(col0 <1) { col0=0;}
				if(col1 <1) { col1=0;}
				if(col2 <1) { col2=0;}
				if(col3 <1) { col3=0;}
				if(col4 <1) { col4=0;}
				if(col5 <1) { col5=0;}
				if(col6 <1) { col6=0;}
				if(col7 <1) { col7=0;}
				if(col8 <1) { col8=0;}
				if(col9 <1) { col9=0;}
				int[] scores = {col0,col1,col2,col3,col4,col5,col6,col7,col8,col9};
				pushupTable.put(String.valueOf(count), scores);

		}	
	}
	
	
	/**
	 * This function builds a lookup table for pace values using an algorithm that consists of a base score and a pattern of deductions for each age category.
	 */
	private void buildPaceTable() {
		// There is one key per 0.1 step above 17.2, formatted to one decimal. The branch tests
		// compare the accumulated double, not the rounded key.
		paceTable = new HashMap<String, int[]>();

		//Initialize the age categories and the pace to lowest possible pace for all ages (this is the base score)
		double pace = 17.2;
		int col0 = 100;int col1 = 100;int col2 = 100;int col3 = 100; int col4=100;
		int col5 = 100;int col6 = 100;int col7 = 100;int col8 = 100;int col9=100;
			
		// BUILD THE TABLE
		while (pace <= 32.2) {
			// Stepping before the put means the first key is "17.3", with column 0 at 99. 17.2
			// itself has no row; setPace handles it directly.
			pace+=.1;
			if((pace > 17.2)&&(pace<17.8)){
				col0-=1;
			} else if((pace>=17.8)&&(pace<18.3)){
				col0-=1;
				col1-=1;
			}else if((pace>=18.3)&&(pace<18.8)){
				col0-=1;
				col1-=1;
				col2-=1;
			}else if((pace>=18.8)&&(pace<19.3)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
			} else if((pace>=19.3)&&(pace<19.8)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
			} else if((pace>=19.8)&&(pace<20.3)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
			} else if((pace>=20.3)&&(pace<20.8)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
			}else if((pace>=20.8)&&(pace<21.6)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
				col7-=1;
			}else if((pace>=21.6)&&(pace<22.4)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
				col7-=1;
				col8-=1;
			}else if((pace>=22.4)){
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
				col7-=1;
				col8-=1;
				col9-=1;
			}
			if(col0 <1) { col0=0;}
			if(col1 <1) { col1=0;}
			if(col2 <1) { col2=0;}
			if(col3 <1) { col3=0;}
			if(col4 <1) { col4=0;}
			if(col5 <1) { col5=0;}
			if(col6 <1) { col6=0;}
			if(col7 <1) { col7=0;}
			if(col8 <1) { col8=0;}
			if(col9 <1) { col9=0;}
			int[] scores = {col0,col1,col2,col3,col4,col5,col6,col7,col8,col9};
			paceTable.put(decimalFormat.format(pace), scores);

		}
		
	}
	
	/**
	 * This function builds a lookup table for time values using an algorithm that consists of a base score and a pattern of deductions for each age category.
	 * 
	 * An increasing index for the time indicates a larger interval, up to 21 seconds.
	 * The first time interval is from 13:15 to 13:15 (start == stop).
	 * @throws ParseException 
	 */
	private void buildTimeTable() throws ParseException {

		// Keys are "start-end" ranges in unpadded m:s form, and the end of one row is the start of
		// the next. The stored scores are for finishing exactly at the end time. The first row,
		// "13:15-13:15", is all 100. Example: the first pass records "13:15-13:21" with column 0
		// at 99, and the next records "13:21-13:27" at 98.
		timeTable = new HashMap<String, int[]>();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
		Date d1 = null;
		Date d2 = null;
		
		try {
			// Parsing with "mm:ss" yields a time on the epoch day in the default time zone, so the
			// calendar and every parsed bound share that day and only minutes and seconds decide
			// comparisons.
			d1 = sdf.parse("13:15");
			d2 = sdf.parse("47:10");
			cal.setTime(d1);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		startTime = formatTime(cal);
		endTime = formatTime(cal);
		//Initialize the age categories to lowest possible time (this is the base score)
		timeTable.put(startTime+"-"+endTime, new int[] {100,100,100,100,100,100,100,100,100,100});

		int col0 = 100;int col1 = 100;int col2 = 100;int col3 = 100; int col4=100;
		int col5 = 100;int col6 = 100;int col7 = 100;int col8 = 100;int col9=100;
			
		// BUILD THE TABLE
		while (cal.getTime().before(d2)) {
			startTime = formatTime(cal);
			/*
			 * Advance the calendar by a number of seconds that depends on the current time:
			 * 			- if equal to 13:15, record it as the end time and add 6 seconds
			 * 			- if after 13:15, before 13:50 add 6 seconds and continue
			 * 			- if after 13:50, before 15:00, add 7 seconds and continue
			 * 			- if after 15:00, before 16:20 add 8 seconds and continue
			 * 			- if after 16:20, before 17:50 add 9 seconds and continue
			 * 			- if after 17:50, before 19:30 add 10 seconds and continue
			 * 			- if after 19:30, before 21:20 add 11 seconds and continue
			 * 			- if after 21:20, before 23:20 add 12 seconds and continue
			 * 			- if after 23:20, before 25:30 add 13 seconds and continue
			 * 			- if after 25:30, before 27:50 add 14 seconds and continue
			 * 			- if after 27:50, before 30:20 add 15 seconds and continue
			 * 			- if after 30:20, before 32:28 add 16 seconds and continue
			 * 			- if after 32:28, before 34:27 add 17 seconds and continue
			 * 			- if after 34:27, before 37:09 add 18 seconds and continue
			 * 			- if after 37:09, before 40:19 add 19 seconds and continue
			 * 			- if after 40:19, before 43:39 add 20 seconds and continue
			 * 			- if after 43:39, before 47:09 add 21 seconds and continue
			 */
			if((toDate(cal).equals(sdf.parse("13:15")))){
				endTime = formatTime(cal);
				cal.add(Calendar.SECOND, 6);
			} else if((toDate(cal).after(sdf.parse("13:15")))&&(toDate(cal).before(sdf.parse("13:50")))){
				cal.add(Calendar.SECOND, 6);
			} else if((toDate(cal).after(sdf.parse("13:50")))&&(toDate(cal).before(sdf.parse("15:00")))){
				cal.add(Calendar.SECOND, 7);
			} else if((toDate(cal).after(sdf.parse("15:00")))&&(toDate(cal).before(sdf.parse("16:20")))){
				cal.add(Calendar.SECOND, 8);
			} else if((toDate(cal).after(sdf.parse("16:20")))&&(toDate(cal).before(sdf.parse("17:50")))){
				cal.add(Calendar.SECOND, 9);
			} else if((toDate(cal).after(sdf.parse("17:50")))&&(toDate(cal).before(sdf.parse("19:30")))){
				cal.add(Calendar.SECOND, 10);
			} else if((toDate(cal).after(sdf.parse("19:30")))&&(toDate(cal).before(sdf.parse("21:20")))){
				cal.add(Calendar.SECOND, 11);
			} else if((toDate(cal).after(sdf.parse("21:20")))&&(toDate(cal).before(sdf.parse("23:20")))){
				cal.add(Calendar.SECOND, 12);
			} else if((toDate(cal).after(sdf.parse("23:20")))&&(toDate(cal).before(sdf.parse("25:30")))){
				cal.add(Calendar.SECOND, 13);
			} else if((toDate(cal).after(sdf.parse("25:30")))&&(toDate(cal).before(sdf.parse("27:50")))){
				cal.add(Calendar.SECOND, 14);
			} else if((toDate(cal).after(sdf.parse("27:50")))&&(toDate(cal).before(sdf.parse("30:20")))){
				cal.add(Calendar.SECOND, 15);
			} else if((toDate(cal).after(sdf.parse("30:20")))&&(toDate(cal).before(sdf.parse("32:28")))){
				cal.add(Calendar.SECOND, 16);
			} else if((toDate(cal).after(sdf.parse("32:28")))&&(toDate(cal).before(sdf.parse("34:27")))){
				cal.add(Calendar.SECOND, 17);
			} else if((toDate(cal).after(sdf.parse("34:27")))&&(toDate(cal).before(sdf.parse("37:09")))){
				cal.add(Calendar.SECOND, 18);
			} else if((toDate(cal).after(sdf.parse("37:09")))&&(toDate(cal).before(sdf.parse("40:19")))){
				cal.add(Calendar.SECOND, 19);
			} else if((toDate(cal).after(sdf.parse("40:19")))&&(toDate(cal).before(sdf.parse("43:39")))){
				cal.add(Calendar.SECOND, 20);
			} else if((toDate(cal).after(sdf.parse("43:39")))&&(toDate(cal).before(sdf.parse("47:09")))){
				cal.add(Calendar.SECOND, 21);
				
			}
			
			// The deduction band is chosen by the time after the step, which is the row's end
			// time. These bands are not the same as the step bands above.
			if((toDate(cal).after(d1)&&(toDate(cal).before(sdf.parse("13:50"))))){
				endTime = formatTime(cal);
				col0-=1;
			} else if((toDate(cal).after(sdf.parse("13:50"))&&(toDate(cal).before(sdf.parse("14:25"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
			}else if((toDate(cal).after(sdf.parse("14:25"))&&(toDate(cal).before(sdf.parse("15:00"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
			}else if((toDate(cal).after(sdf.parse("15:00"))&&(toDate(cal).before(sdf.parse("15:40"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
			} else if((toDate(cal).after(sdf.parse("15:40"))&&(toDate(cal).before(sdf.parse("16:20"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
			} else if((toDate(cal).after(sdf.parse("16:20"))&&(toDate(cal).before(sdf.parse("17:05"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
			} else if((toDate(cal).after(sdf.parse("17:05"))&&(toDate(cal).before(sdf.parse("17:50"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
			}else if((toDate(cal).after(sdf.parse("17:50"))&&(toDate(cal).before(sdf.parse("19:10"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
				col7-=1;
			}else if((toDate(cal).after(sdf.parse("19:10"))&&(toDate(cal).before(sdf.parse("20:36"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
				col7-=1;
				col8-=1;
			}else if((toDate(cal).after(sdf.parse("20:36"))&&(toDate(cal).before(sdf.parse("47:11"))))){
				endTime = formatTime(cal);
				col0-=1;
				col1-=1;
				col2-=1;
				col3-=1;
				col4-=1;
				col5-=1;
				col6-=1;
				col7-=1;
				col8-=1;
				col9-=1;
			}
			if(col0 <1) { col0=0;}
			if(col1 <1) { col1=0;}
			if(col2 <1) { col2=0;}
			if(col3 <1) { col3=0;}
			if(col4 <1) { col4=0;}
			if(col5 <1) { col5=0;}
			if(col6 <1) { col6=0;}
			if(col7 <1) { col7=0;}
			if(col8 <1) { col8=0;}
			if(col9 <1) { col9=0;}
			int[] scores = {col0,col1,col2,col3,col4,col5,col6,col7,col8,col9};
			timeTable.put(startTime+"-"+endTime, scores);

		}
		
	
	}
	
	private Date toDate(Calendar cal) {
		return cal.getTime();
	}

	/**
	 * @param cal
	 * @return the time string as "minutes:seconds" from the provided calendar
	 */
	private String formatTime(Calendar cal) {
		// There is no zero padding, so 13:06 becomes "13:6". lookupTimeScore re-parses keys with
		// "mm:ss", which accepts the single digit because the fields are separated by ':'.
		return cal.get(Calendar.MINUTE)+":"+cal.get(Calendar.SECOND);
	}
	/**
	 * Sets the age for the scorer.  Also determines the age group based on the age
	 * @param age
	 */
	public void setAge(int age) {
		this.age = age;
		updateAgeGroup();
	}
	/**
	 * Updates the age group for the current age of this scorer
	 */
	private void updateAgeGroup() {
		// Ages under 18 or above 57 have no column and get group 0.
		if (age < 18) { this.ageGroup = 0; }//<18
		else if ((age >= 18)&&(age <= 21)) { this.ageGroup = 1; }//18-21
		else if ((age >= 22)&&(age <= 25)) { this.ageGroup = 2; }//22-25
		else if ((age >= 26)&&(age <= 29)) { this.ageGroup = 3; }//26-29
		else if ((age >= 30)&&(age <= 33)) { this.ageGroup = 4; }//30-33
		else if ((age >= 34)&&(age <= 37)) { this.ageGroup = 5; }//34-37
		else if ((age >= 38)&&(age <= 41)) { this.ageGroup = 6; }//38-41
		else if ((age >= 42)&&(age <= 45)) { this.ageGroup = 7; }//42-45
		else if ((age >= 46)&&(age <= 49)) { this.ageGroup = 8; }//46-49
		else if ((age >= 50)&&(age <= 53)) { this.ageGroup = 9; }//50-53
		else if ((age >= 54)&&(age <= 57)) { this.ageGroup = 10; } //54-57
		else { this.ageGroup = 0; }//>57
	}
	
	/**
	 * @return the age group index based on the age of the scorer
	 */
	public int getAgeGroup() {
		return this.ageGroup;
	}
	
	public int getRepScore() {
		return repScore;
	}

	public void setRepCount(int repCount) {
		this.repCount = repCount;
		// Only counts 1 to 63 have a row in repTable: no reps score 0, more score as 63.
		repScore = repCount < 1 ? 0 : repTable.get(String.valueOf(Math.min(repCount, 63)))[ageGroup-1];
	}
	
	public int getSitupScore() {
		return situpScore;
	}

	public void setSitupCount(int situpCount) {
		this.situpCount = situpCount;
		// Only counts 1 to 42 have a row in situpTable: no sit-ups score 0, more score as 42.
		situpScore = situpCount < 1 ? 0 : situpTable.get(String.valueOf(Math.min(situpCount, 42)))[ageGroup-1];
	}
	

	public int getPushupScore() {
		return pushupScore;
	}

	public void setPushupCount(int pushupCount) {
		this.pushupCount = pushupCount;
		// Only counts 1 to 28 have a row in pushupTable: no push-ups score 0, more score as 28.
		pushupScore = pushupCount < 1 ? 0 : pushupTable.get(String.valueOf(Math.min(pushupCount, 28)))[ageGroup-1];
	}
	
	public int getPaceScore() {
		return paceScore;
	}
	/**
	 * Sets the shuttle run pace for this age graded scorer
	 * @param pace
	 */
	public void setPace(double pace) {
		this.pace = pace;
		try {
			// The table starts at 17.3, so paces at or below 17.2 score 100 without a lookup.
			if (pace <= 17.2) {
				paceScore = 100; 
			} else {
				// The key is the pace formatted to one decimal, as the table's keys are, so 18.45
				// reads a row next to it. A pace past the last row gets null from the table, and
				// the resulting exception sets the score to 0.
				paceScore = paceTable.get(decimalFormat.format(pace))[ageGroup-1];
			}
		} catch (Exception e) {
			paceScore = 0;
			e.printStackTrace();
		}
	}
	
	public int getTimeScore() {
		return timeScore;
	}

	public void setFinishTime(String finishTime) {
		//string finish time in mm:ss format
		this.finishTime = finishTime;
		try {
			// An unparsable string, or any other exception from the lookup, sets the score to 0.
			timeScore = lookupTimeScore(finishTime);
		} catch (Exception e) {
			e.printStackTrace();
			timeScore = 0;
		}
	}
	/**
	 * HashMap iteration order is unspecified, but the ranges only meet at their endpoints. The
	 * test below excludes the start and includes the stop, so a finish time matches at most one
	 * row. A finish after the last stop matches none and returns 0. A ParseException from the
	 * finish string propagates to setFinishTime.
	 */
	private int lookupTimeScore(String finishTime) throws ParseException {
		Calendar finishCal = Calendar.getInstance();
		Calendar startCal = Calendar.getInstance();
		Calendar stopCal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
		Date finish = sdf.parse(finishTime);

		//iterate through the timeTable using an entry set
		for (Map.Entry<String, int[]> entry : timeTable.entrySet()) {
			String timeRange = entry.getKey();
			String start = timeRange.split("-")[0];//[mm:ss]
			String stop = timeRange.split("-")[1];//[mm:ss]
			
			Date startDate = sdf.parse(start);
			Date stopDate = sdf.parse(stop);

			finishCal.setTime(finish);
			startCal.setTime(startDate);
			stopCal.setTime(stopDate);
			
			/**
			 * Given the conditions:
			 * If start == stop
			 * 		If finishtime is equal to or before the start time (start time is based on current row) 
			 * 			Assign the row value to score
			 * else if finish time is after start time and before stop time
			 * 			Assign the row value plus one to score
			 * else if finish time is after start time and equal to stop time
			 * 			Assign the row value to score
			 */
			if (startDate.equals(stopDate)) {
				// A finish at or before 13:15 matches only the single start == stop row, so every
				// column scores 100.
				if ((finishCal.equals(startCal)) || (finishCal.before(startCal))) {
					return timeTable.get(timeRange)[this.ageGroup-1];
				}
			} else if (finishCal.after(startCal) && (finishCal.before(stopCal) || finishCal.equals(stopCal))) {
				int score =timeTable.get(timeRange)[this.ageGroup-1];
				// A finish strictly inside a range scores one more than the value stored for its
				// end. Example: 13:18 falls in "13:15-13:21" and gives column 0 a score of 99+1 =
				// 100, while 13:21 exactly gives 99.
				if (!finishCal.equals(stopCal)) {
					score++;
				}
				return score;
			}
		}
		return 0;
	}
}
