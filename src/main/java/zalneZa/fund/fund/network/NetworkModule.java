package zalneZa.fund.fund.network;

/** The module whose provide methods the network providers call. */
public final class NetworkModule {
}
