package flc.ast.bean;

/**
 * Password, security question and answer of one private folder; stored as JSON.
 */
public class MyPrivacyBean {
    private String password;
    private String question;
    private String answer;

    public MyPrivacyBean(String password, String question, String answer) {
        this.password = password;
        this.question = question;
        this.answer = answer;
    }

    public String getPassword() {
        return password;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
