package mode;

/** Which tax calculators the tax screen shows: one of them, or all three as tabs. */
public enum ShowMode {
    /**
     * Each *_ONLY constant picks one calculator. ALL alone means tabs.
     */
    SALARY_ONLY, YEAR_END_AWARD_ONLY, REMUNERATION_ONLY, ALL
}
