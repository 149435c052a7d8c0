// Stand-in for the maker's app-switch service bean stark.common.apis.stk.bean.AppSwitchBean (its
// server is outside): a switch value, nonzero meaning on.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
