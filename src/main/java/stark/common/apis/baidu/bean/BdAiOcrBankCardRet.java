/*
 * The field names match the service's JSON keys, which is why they use snake_case.
 */
package stark.common.apis.baidu.bean;

/**
 * Bank card recognition result.
 */
public class BdAiOcrBankCardRet {
    public String bank_card_number;
    public String valid_date;
    public int bank_card_type;
    public String bank_name;
    public String holder_name;
}
