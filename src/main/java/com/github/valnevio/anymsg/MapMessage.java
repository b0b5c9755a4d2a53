/*
 * Stores a message as a tree map from tag to value, where a group's tag maps to a list of nested
 * messages, so output lists tags in ascending order.
 */
package com.github.valnevio.anymsg;

import com.github.valnevio.anymsg.defs.FieldDef;
import com.github.valnevio.anymsg.defs.MessageDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

public class MapMessage extends TreeMap<Integer, Object> implements Message {

  public <P> P getField(FieldDef<P> field) {
    return (P) get(field.fieldTag);
  }

  public <P> void setField(FieldDef<P> field, P value) {
    put(field.fieldTag, value);
  }

  public Collection<Message> getGroup(MessageDef group) {
    // The first call stores an empty list, so just asking for a group makes its tag present.
    return (Collection<Message>) computeIfAbsent(group.fieldTag, tag -> new ArrayList<>());
  }

  public boolean isTagPresent(int tag) {
    return containsKey(tag);
  }

  public String formatToString() {
    return toString();
  }
}
