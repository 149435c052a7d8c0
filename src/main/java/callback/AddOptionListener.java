package callback;

/**
 * Given to AddOptionDialog by SetOptionActivity with the option to add.
 */
public interface AddOptionListener {
    /**
     * optionName is the text the dialog hands back for the new option.
     */
    void onAddOption(String optionName);
}
