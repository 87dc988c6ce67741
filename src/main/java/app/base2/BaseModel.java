package app.base2;

/**
 * Model 层基接口
 */
public interface BaseModel {
}
