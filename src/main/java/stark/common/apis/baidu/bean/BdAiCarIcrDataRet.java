package stark.common.apis.baidu.bean;

/**
 * One car recognition result.
 */
public class BdAiCarIcrDataRet {
    public String name;
    /**
     * Numeric here, whereas BdAiIcrDataRet keeps its score as text.
     */
    public double score;
    public String year;
}
