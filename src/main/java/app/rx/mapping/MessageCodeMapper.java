package app.rx.mapping;

import com.torletia.student.bean.MessageCode;

import f.a.a.e.o;

public final class MessageCodeMapper implements o {

    public static final MessageCodeMapper INSTANCE = new MessageCodeMapper();

    @Override public final Object apply(final Object o) {
        return (MessageCode) o;
    }

}
