package layout;

import java.util.ArrayList;

/** Writes field characters, form field data and hyperlinks.
*/
public final
class FormFieldWriter extends core.Element
{
	public DocumentWriter writer;
	public RunMergeWriter runWriter;

	public FormFieldWriter(int flags)
	{
		super(flags);
	}


	@Override
	public final void writeFieldChar(FieldChar c_, String chars_r)
	{
		RunMergeWriter rm = this.runWriter;

		// Hidden field types make the run invisible.
		rm.beginRun(c_.runProperties, c_, !FieldTypes.isHidden(c_.fieldType));

		DocumentWriter w = this.writer;

		String txt = chars_r;
		w.xml.writeEmptyWithAttribute("w:fldChar", "w:fldCharType", txt);
		// Node type 22 is a field start. Only a start carries the dirty, lock, form data and
		// fldData attributes.
		if (c_.getNodeType() == 22) {
			w.xml.booleanAttribute("w:dirty", c_.dirty);
			w.xml.booleanAttribute("w:fldLock", c_.locked);
		}
		if (c_.getNodeType() == 22 &&
			FieldTypes.isFormField(c_.fieldType)) {
			FormFieldData ff = ((FieldStart)c_).getFormFieldData();
			FormFieldProperties field = null;

			// Form data is written only when the field has both data and a definition. Otherwise
			// just the fldChar element is emitted.
			if (ff != null && ff.getDefinition() != null) {
				field = ff.properties;

				// Common attrs
				w.xml.startElement("w:ffData");
				w.xml.valElement("w:name", field.getName());
				w.xml.onOffElement("w:enabled", field.isEnabled());
				w.xml.onOffElement("w:calcOnExit", (Boolean)field.get(21000));
				w.xml.optionalValElement("w:entryMacro", (String)field.get(21090));
				w.xml.optionalValElement("w:exitMacro", (String)field.get(21100));

				String helpText = (String)field.get(21110);
				// The flags are inverted before being passed on. A stored false makes the text
				// written as type autoText, and a stored true makes it plain text.
				boolean isShortCut = ((Boolean)field.get(21112)).booleanValue() == false;
				writeFormText("w:helpText",helpText, isShortCut);

				String statusText = (String)field.get(21130);
				boolean isShortCut1 = ((Boolean)field.get(21132)).booleanValue() == false;
				writeFormText("w:statusText",statusText, isShortCut1);

				// Type specific attrs
				switch (c_.fieldType) {
				case 70:
					FormFieldProperties fldRuler =  ff.properties;
					w.xml.startElement("w:textInput");
					int textType = fldRuler.getTextType();
					// A type code outside 1 to 5 maps to "", which is presumably omitted as an
					// optional value.
					w.xml.optionalValElement("w:type", textType == 1 ? "number" :
						(textType == 2 ? "date" :
						(textType == 3 ? "currentDate" :
						(textType == 4 ? "currentTime" :
						(textType == 5 ? "calculated" : "")))));
					w.xml.optionalValElement("w:default",(String)fldRuler.get(21140));

					int max_cols = fldRuler.getMaxLength();
					// The maximum length is capped at 32767, so a larger stored value is written
					// as 32767.
					max_cols = max_cols > 32767 ? 32767 : max_cols;
					w.xml.numberElement(max_cols, "w:maxLength");

					w.xml.optionalValElement("w:format", (String)fldRuler.get(21150));
					w.xml.endElement(false);
					break;

				case 71:
					FormFieldProperties fld =  ff.properties;
					w.xml.startElement("w:checkBox");

					if (((Boolean)fld.get(21040)).booleanValue() == true) {
						w.xml.emptyElement("w:sizeAuto", null);
					}
					else {
						w.xml.optionalValElement("w:size", Integer.toString(((Integer)fld.get(21030)).intValue()));
					} // end if
					w.xml.booleanValElement("w:default", fld.getDefaultChecked());
					if (fld.has(21010) == true) {
						w.xml.booleanValElement("w:checked", (Boolean)fld.get(21010));
					} // end if
					w.xml.endElement(false);
					break;

                case 83:
                    FormFieldProperties fldNumOut = ff.properties;
                    ArrayList list = null;
                    w.xml.startElement("w:ddList");
                    // The default index is written only when it is not 0.
                    if(fldNumOut.getDefaultIndex() != 0) w.xml.intValElement(fldNumOut.getDefaultIndex(), "w:default");
                    if(fldNumOut.has(21070)) w.xml.intValElement((Integer)fldNumOut.get(21070), "w:result");
                    list = fldNumOut.getListEntries().items;
                    for(Object val : list) {
                        w.xml.optionalValElement("w:listEntry", (String)val);
                    }
                    w.xml.endElement(false);
                    break;

				default:
					// Field types other than 70, 71 and 83 are rejected, even when they are marked
					// as form fields.
					throw new IllegalStateException("Unknown form field type.");
				} // end switch
				w.xml.endElement(false);


			} // end if

		} // end if
		if (c_.getNodeType() == 22) {
			byte[] data = ((FieldStart)c_).data;
			if (data != null) {
				// Compliance 2 is strict mode. In strict mode fldData is dropped with a warning
				// and is not written.
				if (w.getCompliance() == 2) { // compliance
					common.Strings.warn("The element '{0}' is not supported by Strict Open XML Document format, discarded.", "fldData");
				} // end if
				else {

					w.xml.startElement("w:fldData");
					w.xml.attribute("xml:space", "preserve");
					w.xml.binaryContent(data.length, data);
					w.xml.endElement(false);
				}
			} // end if
		} // end if
		w.xml.endElement(false);

		rm.endRun(c_.runProperties);
	} // end write char formed


	@Override
	public final void writeEnd()
	{
		DocumentWriter w = this.writer;

		w.xml.endElement(false);

		return;
	}

	/**
	 * Nothing is written when the text is empty. isAutoText selects "autoText" over "text" for the
	 * w:type attribute.
	 */
	public final void writeFormText(String tagName, String text, boolean isAutoText)
	{
		if (common.Strings.hasText(text) == true) {

			DocumentWriter w = this.writer;
			w.xml.startElement(tagName);
			w.xml.attribute("w:type", isAutoText ? "autoText" : "text");
			w.xml.attribute("w:val", text);
			w.xml.endElement(false);
		} // end if
		return;
	}


	@Override
	public final void writeHyperlink(String _URI, String _Anchor, String _Target, String _ScreenTip, String _DocumentTip, boolean _IsHistory)
	{

		DocumentWriter writer_p = this.writer;

		// The element is left open here, and the caller closes it through writeEnd().
		writer_p.xml.startElement("w:hyperlink");

		if (common.Strings.hasText(_URI) == true) {
			// A relationship is added only for a non-empty URI. It is marked external when the URI
			// is not relative.
			writer_p.xml.optionalAttribute("r:id", writer_p.xml.part.relationships.add(RelationshipTypes.get(35, writer_p.context.getPart().kind), _URI, common.Uris.isRelative(_URI) == false));
		} // end if
		writer_p.xml.optionalAttribute("w:anchor", _Anchor);
		writer_p.xml.optionalAttribute("w:tgtFrame", _Target);
		writer_p.xml.optionalAttribute("w:tooltip", _ScreenTip);
		writer_p.xml.optionalAttribute("w:docLocation", _DocumentTip);
		writer_p.xml.booleanAttribute("w:history", _IsHistory);
		return;
	}


	/** Skips the run when its field refers to a node of type 9 or 10 */
	@Override
	public final boolean shouldWriteRun(FieldChar tm)
	{
		boolean answer = super.shouldWriteRun(tm); // default
		if (tm.getParentNode() instanceof StructuredParent && answer == true) {
			RefMarker rf = tm.getField().start.node.getReference().target;
			// A field without a reference target is still written.
			answer = rf == null ? true : (rf.getNodeType() !=  9 && rf.getNodeType() != 10);
		}
		return answer;
	}
}
