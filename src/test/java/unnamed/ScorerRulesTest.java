/*
 * Checks the score tables directly, without a page: one FitnessTestScorer and one AgeGradedScorer
 * are given the same age through age(), then fed counts, paces and times, and their points are
 * compared with fixed values. JUnit makes a new instance per test, so each test starts from new
 * scorers. Within a test the age is set before the setters, because the age picks the table
 * column. The tests cover group bounds, the top of each count table, decimal and time tables,
 * their last rows, and time text that cannot be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The scoring rules of the men's (FitnessTestScorer) and women's (AgeGradedScorer) tables. */
public class ScorerRulesTest {

    /**
     * Built with 1; the group-bounds test builds a second scorer with 2 to compare.
     */
    private final FitnessTestScorer men = new FitnessTestScorer(1);
    private final AgeGradedScorer women = new AgeGradedScorer();

    /**
     * Both scorers get the same age so that one expected group or score can be checked against
     * each.
     */
    private void age(int age) {
        men.setAge(age);
        women.setAge(age);
    }

    private void assertGroup(int group) {
        assertEquals(group, men.getAgeGroup());
        assertEquals(group, women.getAgeGroup());
    }

    @Test
    public void ageGroupsSpanFourYearsFrom18AndAreNoneOutsideTheirRanges() {
        for (int group = 1; group <= 10; group++) {
            // Group g starts at 18+4(g-1): group 1 is 18 to 21 and group 10 is 54 to 57, and both
            // ends of each are checked.
            int first = 18 + 4 * (group - 1);
            age(first);
            assertGroup(group);
            age(first + 3);
            assertGroup(group);
        }
        // A valid age comes first, so group 0 at 17 must replace an earlier group rather than be
        // left over from the start.
        age(20);
        age(17);
        assertGroup(0);
        age(20);
        age(58);
        assertGroup(0);

        // The other gender counts one group up, to the last column at 54-57.
        FitnessTestScorer other = new FitnessTestScorer(2);
        other.setAge(55);
        assertEquals(10, other.getAgeGroup());
    }

    @Test
    public void countTablesGiveTheTopCount100AndReadLowerCountsByAgeGroup() {
        // Age 20 is group 1: 45 push-ups, 43 sit-ups, and for women 63 reps, 42 sit-ups and 28
        // push-ups are the counts that first score 100; one less scores 98.
        age(20);
        men.setPushUps(45);
        assertEquals(100, men.getPushUpPoints());
        men.setPushUps(44);
        assertEquals(98, men.getPushUpPoints());
        men.setSitUps(43);
        assertEquals(100, men.getSitUpPoints());
        men.setSitUps(42);
        assertEquals(98, men.getSitUpPoints());
        women.setRepCount(63);
        assertEquals(100, women.getRepScore());
        women.setRepCount(62);
        assertEquals(98, women.getRepScore());
        women.setSitupCount(42);
        assertEquals(100, women.getSitupScore());
        women.setSitupCount(41);
        assertEquals(98, women.getSitupScore());
        women.setPushupCount(28);
        assertEquals(100, women.getPushupScore());
        women.setPushupCount(27);
        assertEquals(98, women.getPushupScore());

        // No count scores 0, and a count past the top row scores as the top row.
        men.setPushUps(0);
        assertEquals(0, men.getPushUpPoints());
        men.setPushUps(46);
        assertEquals(100, men.getPushUpPoints());
        men.setSitUps(0);
        assertEquals(0, men.getSitUpPoints());
        men.setSitUps(44);
        assertEquals(100, men.getSitUpPoints());
        women.setRepCount(0);
        assertEquals(0, women.getRepScore());
        women.setRepCount(64);
        assertEquals(100, women.getRepScore());
        women.setSitupCount(0);
        assertEquals(0, women.getSitupScore());
        women.setSitupCount(43);
        assertEquals(100, women.getSitupScore());
        women.setPushupCount(0);
        assertEquals(0, women.getPushupScore());
        women.setPushupCount(29);
        assertEquals(100, women.getPushupScore());

        // Age 22 is group 2, where each top count is one lower, so the counts that gave 98 above
        // now give 100.
        age(22);
        men.setPushUps(44);
        assertEquals(100, men.getPushUpPoints());
        men.setSitUps(42);
        assertEquals(100, men.getSitUpPoints());
        women.setRepCount(62);
        assertEquals(100, women.getRepScore());
        women.setSitupCount(41);
        assertEquals(100, women.getSitupScore());
        women.setPushupCount(27);
        assertEquals(100, women.getPushupScore());
    }

    @Test
    public void pullUpRepsGive100From18And95For17InGroup1Only() {
        age(20);
        men.setReps(30);
        assertEquals(100, men.getRepPoints());
        men.setReps(18);
        assertEquals(100, men.getRepPoints());
        men.setReps(17);
        assertEquals(95, men.getRepPoints());
        men.setReps(0);
        assertEquals(0, men.getRepPoints());
        // At 22 (group 2) the 17 reps that gave 95 now give 100.
        age(22);
        men.setReps(17);
        assertEquals(100, men.getRepPoints());
        // With no group, a count below 9 scores as group 10, not as the previous call.
        age(16);
        men.setReps(8);
        assertEquals(96, men.getRepPoints());
    }

    @Test
    public void decimalTablesGive100AtTheStartReadTwoDecimalsByTheNearestRowAnd0PastTheEnd() {
        age(20);
        // Group 1 men's pace: 15.9 scores 100, 16.0 scores 99, and 16.05, between rows, scores 98;
        // the women's 17.34 keeps 17.3's 99.
        men.setPace(15.9);
        assertEquals(100, men.getPaceScore());
        men.setPace(16.0);
        assertEquals(99, men.getPaceScore());
        men.setPace(16.05);
        assertEquals(98, men.getPaceScore());
        women.setPace(17.2);
        assertEquals(100, women.getPaceScore());
        women.setPace(17.3);
        assertEquals(99, women.getPaceScore());
        women.setPace(17.34);
        assertEquals(99, women.getPaceScore());

        // Group 10 still scores the last row.
        age(55);
        // 30.9 for men and 32.2 for women are the last rows, giving 1, and one tenth more gives 0.
        men.setPace(30.9);
        assertEquals(1, men.getPaceScore());
        men.setPace(31.0);
        assertEquals(0, men.getPaceScore());
        women.setPace(32.2);
        assertEquals(1, women.getPaceScore());
        women.setPace(32.3);
        assertEquals(0, women.getPaceScore());
    }

    @Test
    public void timeTablesScoreARowEndAsItsRowAndInsideItOneMore() {
        age(20);
        // At group 1, 10:57 and 10:59 both score 100 but 11:01 scores 99; the women's 13:15, 13:18
        // and 13:21 follow the same pattern.
        String[] runs = {"10:57", "10:59", "11:01", "12:30"};
        int[] runScores = {100, 100, 99, 79};
        for (int i = 0; i < runs.length; i++) {
            men.setRunTime(runs[i]);
            assertEquals(runs[i], runScores[i], men.getRunPoints());
        }
        String[] womenRuns = {"13:15", "13:18", "13:21", "14:00"};
        int[] womenScores = {100, 100, 99, 93};
        for (int i = 0; i < womenRuns.length; i++) {
            women.setFinishTime(womenRuns[i]);
            assertEquals(womenRuns[i], womenScores[i], women.getTimeScore());
        }
        // Swim reads the same age group: 0:40 scores 99 and 1:00 scores 79, the value the swim
        // page shows for age 20.
        men.setSwimTime("0:40");
        assertEquals(99, men.getSwimPoints());
        men.setSwimTime("1:00");
        assertEquals(79, men.getSwimPoints());
    }

    @Test
    public void timeTablesScore0PastTheLastRowOrForTextThatIsNoTime() {
        age(55);
        // At group 10 the last scoring times are 37:10 for the men's run, 47:10 for the women's
        // run and 2:49 for swim; one second later scores 0.
        men.setRunTime("37:10");
        assertEquals(1, men.getRunPoints());
        men.setRunTime("37:11");
        assertEquals(0, men.getRunPoints());
        women.setFinishTime("47:10");
        assertEquals(1, women.getTimeScore());
        women.setFinishTime("47:11");
        assertEquals(0, women.getTimeScore());
        men.setSwimTime("2:49");
        assertEquals(1, men.getSwimPoints());
        men.setSwimTime("2:50");
        assertEquals(0, men.getSwimPoints());

        // Text that is not minutes and seconds scores 0: letters, a dot in place of the colon, or
        // an empty string.
        men.setRunTime("abc");
        assertEquals(0, men.getRunPoints());
        women.setFinishTime("12.30");
        assertEquals(0, women.getTimeScore());
        men.setSwimTime("");
        assertEquals(0, men.getSwimPoints());
    }

    @Test
    public void swimTimesBefore039Score100EvenWithNoAgeGroup() {
        // No age is set in this test, so the scorer has no group, yet 0:38 still scores 100 while
        // 0:39 scores 0.
        men.setSwimTime("0:38");
        assertEquals(100, men.getSwimPoints());
        men.setSwimTime("0:39");
        assertEquals(0, men.getSwimPoints());
    }
}
