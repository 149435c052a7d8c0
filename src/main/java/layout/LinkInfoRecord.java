package layout;

import util.RecordStream;
import app.belrito.StringUtil;

public final class LinkInfoRecord extends RecordBase
{
    public String url;

    public LinkInfoRecord()
    {
    }

    @Override
    public final void writeRecord(RecordStream stream)
    {
        String safeSpec = !StringUtil.hasValue(url)
                ? ""
                : url;
        TextWriter.writeString(stream, safeSpec, 1251, true);

        String safeText = StringUtil.hasValue(text)
                ? text
                : "";
        TextWriter.writeString(stream, safeText, 1251, true);
    }

    @Override
    public final String getTypeName()
    {
        return "\u0003LinkInfo";
    }

    public String text;
}
