package stark.common.basic.bean;

/** A phone contact: name, phone number and whether it is selected in a list. */
public class ContactInfo {
    private String name;
    private String phone;
    /**
     * False for a new contact; lists flip it with setSelected.
     */
    private boolean selected;

    public ContactInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
