package com.github.valnevio.anymsg.bootstrap;

import com.github.valnevio.anymsg.defs.FieldDef;
import com.github.valnevio.anymsg.defs.MessageDef;

public interface MessageContractBuilder {

  MessageContractBuilder addFieldDef(FieldDef<?> tag);

  MessageContractBuilder addSubMessageDef(MessageDef msgDef);

  MessageContractBuilder doneGroupDef();

  MessageContract build();
}
