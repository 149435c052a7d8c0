/*
 * Holder for one private folder's four strings. All four are set once in the constructor and only
 * getters are exposed, so changing any value means building a new instance.
 */
package flc.ast.bean;

/**
 * Name, password, security question and answer of one private folder; stored as JSON.
 */
public class MyPrivacyBean {
    private String name;
    private String password;
    private String question;
    private String answer;

    public MyPrivacyBean(String name, String password, String question, String answer) {
        this.name = name;
        this.password = password;
        this.question = question;
        this.answer = answer;
    }

    public String getName() {
        return name;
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
