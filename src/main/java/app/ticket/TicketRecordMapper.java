/*
 * Narrows each stream item to TicketRecord without changing it; an item of another type throws
 * ClassCastException when mapped.
 */
package app.ticket;

import com.torletia.student.bean.TicketRecord;

import io.reactivex.rxjava3.functions.Function;

public final class TicketRecordMapper implements Function {

    public static final TicketRecordMapper INSTANCE = new TicketRecordMapper();

    @Override
    public final Object apply(Object obj) {
        return (TicketRecord) obj;
    }

}
