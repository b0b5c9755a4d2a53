/*
 * Checks that a nested message comes back unchanged after encoding and decoding, with the test
 * class itself acting as the codec that writes each integer as four bytes.
 */
package com.github.valnevio.anymsg;

import com.github.valnevio.anymsg.codec.Codec;
import com.github.valnevio.anymsg.defs.FieldDef;
import com.github.valnevio.anymsg.defs.MessageDef;

import java.nio.ByteBuffer;

public class DefaultMessageContractRepoTest implements Codec<Integer> {

  public Class<Integer> getType() {
    return Integer.class;
  }

  public Integer decode(ByteBuffer buffer) {
    return buffer.getInt();
  }

  public void encode(ByteBuffer buffer, Integer value) {
    buffer.putInt(value);
  }

  public void testRoundTrip() {
    var id = new FieldDef<>("id", 1, false, this);
    var order = new MessageDef("order", 9, false);
    var item = new MessageDef("item", 2, true);
    var part = new MessageDef("part", 3, true);
    var repo = new DefaultMessageContractRepo();
    // Each addSubMessageDef steps into the new group and each doneGroupDef steps back out, so
    // build runs on order: order holds id and item, item holds id and part, and part holds id.
    repo.addMessageDef(repo.defineMessage(order).addSubMessageDef(item).addFieldDef(id)
        .addSubMessageDef(part).addFieldDef(id).doneGroupDef().doneGroupDef().addFieldDef(id).build());
    var message = new MapMessage();
    var entry = new MapMessage();
    entry.setField(id, 8);
    entry.getGroup(part).add(new MapMessage());
    message.getGroup(item).add(entry);
    message.setField(id, 7);
    var buffer = ByteBuffer.allocate(99);
    // Writes ten ints, 40 bytes in all: 9; then 1, 7; then 2, 1, 8; then 3; then end markers for
    // part, item and order.
    repo.encode(buffer, order, message);
    // flip sets the limit to 40 and moves reading back to 0. The empty part entry decodes as {},
    // and the assert runs only when assertions are enabled.
    assert repo.decode(buffer.flip()).formatToString().equals("{1=7, 2=[{1=8, 3=[{}]}]}");
  }
}
