/*
 * Typed access to a message's contents: values are read and written through FieldDef keys, and
 * nested groups through MessageDef keys.
 */
package com.github.valnevio.anymsg;

import com.github.valnevio.anymsg.defs.FieldDef;
import com.github.valnevio.anymsg.defs.MessageDef;

import java.util.Collection;

public interface Message {

  <P> P getField(FieldDef<P> field);

  <P> void setField(FieldDef<P> field, P value);

  Collection<Message> getGroup(MessageDef group);

  boolean isTagPresent(int tag);

  void clear();

  String formatToString();

}
