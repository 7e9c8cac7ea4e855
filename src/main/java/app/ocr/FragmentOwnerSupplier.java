package app.ocr;

public final class FragmentOwnerSupplier extends v6.i implements u6.a {
    public final L0.y owner;
    public final int index;
    public FragmentOwnerSupplier(int index, L0.y owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object b() {
          switch (index) {
            case 0 :
                // Every index returns the same owner, so 0 and 1 behave alike.
                return owner;
            default:
                return owner;
          }

    }
}
