/*
 * Writes Open XML field markup. writeFieldChar puts a w:fldChar inside a run that runWriter opens
 * and closes, and adds form-field data and binary field data for nodes of type 22. writeHyperlink
 * opens a w:hyperlink that carries a relationship id when the URI is non-empty, and writeEnd
 * closes the innermost open element. shouldWriteRun narrows the base decision for runs under a
 * StructuredParent. Both writer and runWriter must be set before writeFieldChar is called, and
 * writer must be set before the other writing methods.
 */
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
	public final void writeFieldChar(FieldChar fieldChar, String charType)
	{
		RunMergeWriter runWriter = this.runWriter;

		// The third argument is true unless FieldTypes reports the field type as hidden; the run
		// begun here is closed by endRun as the last step.
		runWriter.beginRun(fieldChar.runProperties, fieldChar, !FieldTypes.isHidden(fieldChar.fieldType));

		DocumentWriter w = this.writer;

		// This element stays open for the attributes and child elements written below, and the
		// endElement just before endRun closes it.
		w.xml.writeEmptyWithAttribute("w:fldChar", "w:fldCharType", charType);
		// Only nodes of type 22 get the dirty and lock flags, form data and fldData; the code
		// below treats them as FieldStart.
		if (fieldChar.getNodeType() == 22) {
			w.xml.booleanAttribute("w:dirty", fieldChar.dirty);
			w.xml.booleanAttribute("w:fldLock", fieldChar.locked);
		}
		if (fieldChar.getNodeType() == 22 &&
			FieldTypes.isFormField(fieldChar.fieldType)) {
			FormFieldData formData = ((FieldStart)fieldChar).getFormFieldData();
			FormFieldProperties field = null;

			// Without form data or a definition no w:ffData is written, but the fldChar element
			// itself still is.
			if (formData != null && formData.getDefinition() != null) {
				field = formData.properties;

				// Common attrs
				w.xml.startElement("w:ffData");
				w.xml.valElement("w:name", field.getName());
				w.xml.onOffElement("w:enabled", field.isEnabled());
				w.xml.onOffElement("w:calcOnExit", (Boolean)field.get(21000));
				w.xml.optionalValElement("w:entryMacro", (String)field.get(21090));
				w.xml.optionalValElement("w:exitMacro", (String)field.get(21100));

				String helpText = (String)field.get(21110);
				// The flag is inverted: when property 21112 is false, writeFormText receives true
				// and writes the type as autoText.
				boolean helpAutoText = ((Boolean)field.get(21112)).booleanValue() == false;
				writeFormText("w:helpText",helpText, helpAutoText);

				String statusText = (String)field.get(21130);
				boolean statusAutoText = ((Boolean)field.get(21132)).booleanValue() == false;
				writeFormText("w:statusText",statusText, statusAutoText);

				// Type specific attrs
				switch (fieldChar.fieldType) {
				// Field type 70 writes w:textInput, 71 writes w:checkBox and 83 writes w:ddList;
				// any other form field type throws.
				case 70:
					FormFieldProperties textInput =  formData.properties;
					w.xml.startElement("w:textInput");
					int textType = textInput.getTextType();
					// Text types 1 to 5 map to named types, and any other value passes the empty
					// string to optionalValElement.
					w.xml.optionalValElement("w:type", textType == 1 ? "number" :
						(textType == 2 ? "date" :
						(textType == 3 ? "currentDate" :
						(textType == 4 ? "currentTime" :
						(textType == 5 ? "calculated" : "")))));
					w.xml.optionalValElement("w:default",(String)textInput.get(21140));

					int maxLength = textInput.getMaxLength();
					// Lengths above 32767 are clamped, so a stored 40000 is written as 32767.
					maxLength = maxLength > 32767 ? 32767 : maxLength;
					w.xml.numberElement(maxLength, "w:maxLength");

					w.xml.optionalValElement("w:format", (String)textInput.get(21150));
					w.xml.endElement(false);
					break;

				case 71:
					FormFieldProperties checkBox =  formData.properties;
					w.xml.startElement("w:checkBox");

					// An auto-size flag of true writes w:sizeAuto and skips the explicit size held
					// in property 21030.
					if (((Boolean)checkBox.get(21040)).booleanValue() == true) {
						w.xml.emptyElement("w:sizeAuto", null);
					}
					else {
						w.xml.optionalValElement("w:size", Integer.toString(((Integer)checkBox.get(21030)).intValue()));
					} // end if
					w.xml.booleanValElement("w:default", checkBox.getDefaultChecked());
					// w:checked is written only when property 21010 is present, so an absent value
					// is kept apart from false.
					if (checkBox.has(21010) == true) {
						w.xml.booleanValElement("w:checked", (Boolean)checkBox.get(21010));
					} // end if
					w.xml.endElement(false);
					break;

                case 83:
                    FormFieldProperties dropDown = formData.properties;
                    ArrayList list = null;
                    w.xml.startElement("w:ddList");
                    // A default index of 0 is left out, and w:result appears only when property
                    // 21070 is present.
                    if(dropDown.getDefaultIndex() != 0) w.xml.intValElement(dropDown.getDefaultIndex(), "w:default");
                    if(dropDown.has(21070)) w.xml.intValElement((Integer)dropDown.get(21070), "w:result");
                    list = dropDown.getListEntries().items;
                    // Each entry is cast to String, so the list must hold only strings.
                    for(Object val : list) {
                        w.xml.optionalValElement("w:listEntry", (String)val);
                    }
                    w.xml.endElement(false);
                    break;

				default:
					throw new IllegalStateException("Unknown form field type.");
				} // end switch
				// Closes w:ffData after the type-specific element has been closed.
				w.xml.endElement(false);


			} // end if

		} // end if
		if (fieldChar.getNodeType() == 22) {
			byte[] data = ((FieldStart)fieldChar).data;
			if (data != null) {
				// In compliance mode 2 the binary field data is dropped with a warning about the
				// Strict format; otherwise it is written with xml:space set to preserve.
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

		runWriter.endRun(fieldChar.runProperties);
	} // end write char formed


	@Override
	public final void writeEnd()
	{
		DocumentWriter w = this.writer;

		// Closes the innermost open element, for example the w:hyperlink that writeHyperlink
		// leaves open.
		w.xml.endElement(false);

		return;
	}

	public final void writeFormText(String tagName, String text, boolean isAutoText)
	{
		// When Strings.hasText is false nothing is written, so no empty help or status element
		// appears.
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
	public final void writeHyperlink(String uri, String anchor, String target, String screenTip, String documentTip, boolean history)
	{

		DocumentWriter writer = this.writer;

		// The element is not closed in this method; the shown writeEnd is what closes an element.
		writer.xml.startElement("w:hyperlink");

		if (common.Strings.hasText(uri) == true) {
			// A URI with text is added to the part's relationships, using the type that
			// RelationshipTypes gives for the current part kind; the last argument is true for
			// URIs that are not relative, and the returned id becomes r:id.
			writer.xml.optionalAttribute("r:id", writer.xml.part.relationships.add(RelationshipTypes.get(35, writer.context.getPart().kind), uri, common.Uris.isRelative(uri) == false));
		} // end if
		writer.xml.optionalAttribute("w:anchor", anchor);
		writer.xml.optionalAttribute("w:tgtFrame", target);
		writer.xml.optionalAttribute("w:tooltip", screenTip);
		writer.xml.optionalAttribute("w:docLocation", documentTip);
		writer.xml.booleanAttribute("w:history", history);
		return;
	}


	/** Skips the run when its field refers to a node of type 9 or 10 */
	@Override
	public final boolean shouldWriteRun(FieldChar fieldChar)
	{
		boolean answer = super.shouldWriteRun(fieldChar); // default
		// The reference check runs only for runs under a StructuredParent that the base method
		// already keeps, and a null target keeps the run.
		if (fieldChar.getParentNode() instanceof StructuredParent && answer == true) {
			RefMarker target = fieldChar.getField().start.node.getReference().target;
			answer = target == null ? true : (target.getNodeType() !=  9 && target.getNodeType() != 10);
		}
		return answer;
	}
}
