// Stands in for the document engine's MailMerge.
package layout;

/**
 * isEmpty returns false whatever the fields hold.
 */
public class MailMerge {
    public Object activeRecord;
    public Object addressFieldName;
    public Object checkErrors;
    public Object connectString;
    public String dataSource;
    public int dataType;
    public int destination;
    public Object doNotSuppressBlankLines;
    public String headerSource;
    public Object linkToQuery;
    public Object mailAsAttachment;
    public Object mailSubject;
    public int mainDocumentType;
    public DataSource odso;
    public Object query;
    public Object viewMergedData;
    public boolean isEmpty() { return false; }
}
