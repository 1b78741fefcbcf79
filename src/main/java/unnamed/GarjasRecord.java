/*
 * A plain holder that carries one result between the scoring pages, DatabaseHelper.insertRecord
 * and the history pages, with no logic of its own. Every string field starts null and type starts
 * 0, and each setter overwrites without checking. Only type is an int, matching the INTEGER jenis
 * column. Every other value, numeric or not, is kept as a string, such as a run time "12:30" or a
 * total score "75.75". insertRecord never reads id, so setting it has no effect on a save; the
 * database assigns the id.
 */
package unnamed;

/**
 * One saved result, a field for each column of the garjas table (the column is named beside it).
 */
public class GarjasRecord {
    /**
     * Kept as text although id_garjas is an INTEGER. The history list passes it on as a string
     * extra, for example "2" for the second row saved.
     */
    private String id; // id_garjas
    /**
     * In the tests 1 is the men's test, 2 the women's and 3 the swim test. Each value selects its
     * own detail title, layout and list icon.
     */
    private int type; // jenis
    private String date; // tanggal
    private String title; // judul
    private String notes; // catatan
    private String age; // usia
    private String category; // kategori
    /**
     * For a swim result this column holds the swim time, such as "1:00", in the same slot the
     * running tests use for the run.
     */
    private String run; // lari
    private String runScore; // lari_nilai
    private String pullup; // pullup
    private String pullupScore; // pullupNilai
    private String situp; // situp
    private String situpScore; // situpNilai
    private String pushup; // pushup
    private String pushupScore; // pushupNilai
    private String shuttleRun; // shuttleRUn
    private String shuttleRunScore; // shuttleRunNilai
    /**
     * The running tests store the run score here too, because the women's page sets Garjas A from
     * the run score.
     */
    private String garjasA; // garjasA
    private String garjasB; // garjasB
    private String total; // total
    private String totalScore; // totalNilai
    /**
     * The swim save in the tests fills the VO2 fields with empty strings rather than null, so the
     * columns hold "".
     */
    private String vo2Heart; // voDenyut
    private String vo2Value; // voAngka
    private String vo2Score; // voNilai

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getRunScore() {
        return runScore;
    }

    public void setRunScore(String runScore) {
        this.runScore = runScore;
    }

    public String getPullup() {
        return pullup;
    }

    public void setPullup(String pullup) {
        this.pullup = pullup;
    }

    public String getPullupScore() {
        return pullupScore;
    }

    public void setPullupScore(String pullupScore) {
        this.pullupScore = pullupScore;
    }

    public String getSitup() {
        return situp;
    }

    public void setSitup(String situp) {
        this.situp = situp;
    }

    public String getSitupScore() {
        return situpScore;
    }

    public void setSitupScore(String situpScore) {
        this.situpScore = situpScore;
    }

    public String getPushup() {
        return pushup;
    }

    public void setPushup(String pushup) {
        this.pushup = pushup;
    }

    public String getPushupScore() {
        return pushupScore;
    }

    public void setPushupScore(String pushupScore) {
        this.pushupScore = pushupScore;
    }

    public String getShuttleRun() {
        return shuttleRun;
    }

    public void setShuttleRun(String shuttleRun) {
        this.shuttleRun = shuttleRun;
    }

    public String getShuttleRunScore() {
        return shuttleRunScore;
    }

    public void setShuttleRunScore(String shuttleRunScore) {
        this.shuttleRunScore = shuttleRunScore;
    }

    public String getGarjasA() {
        return garjasA;
    }

    public void setGarjasA(String garjasA) {
        this.garjasA = garjasA;
    }

    public String getGarjasB() {
        return garjasB;
    }

    public void setGarjasB(String garjasB) {
        this.garjasB = garjasB;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getVo2Heart() {
        return vo2Heart;
    }

    public void setVo2Heart(String vo2Heart) {
        this.vo2Heart = vo2Heart;
    }

    public String getVo2Value() {
        return vo2Value;
    }

    public void setVo2Value(String vo2Value) {
        this.vo2Value = vo2Value;
    }

    public String getVo2Score() {
        return vo2Score;
    }

    public void setVo2Score(String vo2Score) {
        this.vo2Score = vo2Score;
    }
}
