package app.student.contract;

import app.base2.BaseModel;

/**
 * Simple model which doesn't implement any model functionality by default.
 */
public interface SimpleModel extends BaseModel {
}
