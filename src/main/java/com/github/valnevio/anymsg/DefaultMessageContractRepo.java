/*
 * Encodes and decodes messages as a stream of int tags, each followed by its value, with nested
 * groups written inline and every message body closed by Constants.END_OF_MESSAGE. Top-level
 * contracts are kept by their message tag, and that tag is written first so decode can choose the
 * contract. One Contract record acts as both builder and finished contract, and nested Contracts
 * link back to their parent.
 */
package com.github.valnevio.anymsg;

import com.github.valnevio.anymsg.bootstrap.MessageContract;
import com.github.valnevio.anymsg.bootstrap.MessageContractBuilder;
import com.github.valnevio.anymsg.defs.FieldDef;
import com.github.valnevio.anymsg.defs.MessageDef;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public class DefaultMessageContractRepo implements MessageContractRepo {

  /**
   * Keyed by the top-level message's fieldTag; a second contract with the same tag replaces the
   * first.
   */
  private final Map<Integer, MessageContract> contracts = new TreeMap<>();

  public MessageContractBuilder defineMessage(MessageDef msgDef) {
    // The root has a null parent, so calling doneGroupDef on it returns null.
    return new Contract(msgDef, null, new TreeMap<>());
  }

  public void addMessageDef(MessageContract msgDesc) {
    contracts.put(msgDesc.getMessageDef().fieldTag, msgDesc);
  }

  public void encode(ByteBuffer buffer, MessageDef msgDef, Message message) {
    // The contract for msgDef.fieldTag must already have been added with addMessageDef.
    contracts.get(msgDef.fieldTag).encode(buffer.putInt(msgDef.fieldTag), message);
  }

  public Message decode(ByteBuffer buffer) {
    // The leading int picks the contract, and MapMessage::new is passed down so each nested group
    // entry gets its own fresh message.
    return contracts.get(buffer.getInt()).decode(buffer, MapMessage::new);
  }

  /**
   * defs maps each tag to either a FieldDef or a child Contract; because it is a TreeMap, encode
   * writes tags in ascending order.
   */
  private record Contract(MessageDef msgDef, Contract parent, Map<Integer, Object> defs)
      implements MessageContract, MessageContractBuilder {

    public MessageContractBuilder addFieldDef(FieldDef<?> field) {
      defs.put(field.fieldTag, field);
      return this;
    }

    public MessageContractBuilder addSubMessageDef(MessageDef group) {
      Contract child = new Contract(group, this, new TreeMap<>());
      defs.put(group.fieldTag, child);
      // Returning the child makes later builder calls attach to the group until doneGroupDef
      // climbs back to this contract.
      return child;
    }

    public MessageContractBuilder doneGroupDef() {
      return parent;
    }

    public MessageContract build() {
      return this;
    }

    public MessageDef getMessageDef() {
      return msgDef;
    }

    public void encode(ByteBuffer buffer, Message message) {
      defs.forEach((tag, def) -> {
        if (def instanceof FieldDef field && message.isTagPresent(tag)) {
          field.codec.encode(buffer.putInt(tag), message.getField(field));
        } else if (def instanceof Contract group && message.isTagPresent(tag)) {
          // Each entry is written as the group tag followed by its own body and end marker, so a
          // repeated tag on the wire means another entry.
          message.getGroup(group.msgDef).forEach(entry -> group.encode(buffer.putInt(tag), entry));
        }
      });
      buffer.putInt(Constants.END_OF_MESSAGE);
    }

    public Message decode(ByteBuffer buffer, Supplier<Message> msgFactory) {
      Message message = msgFactory.get();
      // Every tag read before the end marker must be defined in this contract's defs.
      for (int tag; (tag = buffer.getInt()) != Constants.END_OF_MESSAGE; ) {
        if (defs.get(tag) instanceof FieldDef field) {
          message.setField(field, field.codec.decode(buffer));
        } else {
          Contract group = (Contract) defs.get(tag);
          // Entries are added to the group list in the order they appear on the wire.
          message.getGroup(group.msgDef).add(group.decode(buffer, msgFactory));
        }
      }
      return message;
    }
  }
}
