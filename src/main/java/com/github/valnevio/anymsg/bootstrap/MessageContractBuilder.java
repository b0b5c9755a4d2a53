/*
 * Fluent builder for a MessageContract: each add or done method returns the builder for chaining,
 * and build produces the contract.
 */
package com.github.valnevio.anymsg.bootstrap;

import com.github.valnevio.anymsg.defs.FieldDef;
import com.github.valnevio.anymsg.defs.MessageDef;

public interface MessageContractBuilder {

  MessageContractBuilder addFieldDef(FieldDef<?> field);

  MessageContractBuilder addSubMessageDef(MessageDef msgDef);

  MessageContractBuilder doneGroupDef();

  MessageContract build();
}
