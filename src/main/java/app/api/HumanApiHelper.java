/*
 * Empty final subclass; every behaviour comes from BaseBdAiApiHelper.
 */
package app.api;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class HumanApiHelper extends BaseBdAiApiHelper {}
