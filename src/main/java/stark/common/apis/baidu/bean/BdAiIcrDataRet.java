package stark.common.apis.baidu.bean;

/**
 * One plant or animal recognition result.
 */
public class BdAiIcrDataRet {
    public String name;
    /**
     * Kept as text; parse it before comparing scores.
     */
    public String score;
}
