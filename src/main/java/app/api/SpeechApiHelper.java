/*
 * Empty final subclass; behaviour comes only from BaseBdAiApiHelper.
 */
package app.api;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class SpeechApiHelper extends BaseBdAiApiHelper {}
